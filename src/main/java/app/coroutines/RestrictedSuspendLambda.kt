package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

/**
 * Base class for restricted suspend lambdas: they run only in EmptyCoroutineContext.
 */
public abstract class RestrictedSuspendLambda(
    override val arity: Int,
    continuation: Continuation<Any?>?
) : RestrictedContinuation(continuation), FunctionBase<Any?> {
    /**
     * A null completion selects lambda rendering. Otherwise this instance is running as a
     * continuation and uses the parent's text.
     */
    override fun toString(): String =
        if (completion == null)
            Reflection.renderLambdaToString(this) // this is lambda
        else
            super.toString() // this is continuation
}
