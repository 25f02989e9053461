package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

/**
 * Base class for all suspend lambdas.
 */
public abstract class SuspendLambda(
    override val arity: Int,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation), FunctionBase<Any?> {
    /**
     * A null completion selects lambda rendering. Otherwise this instance is running as a
     * continuation.
     */
    override fun toString(): String =
        if (completion == null)
            Reflection.renderLambdaToString(this) // this is lambda
        else
            super.toString() // this is continuation
}
