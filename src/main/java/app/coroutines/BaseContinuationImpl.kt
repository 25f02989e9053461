package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Base of the suspend bodies. completion is the continuation that gets this body's result; it is
 * null while the object is an unstarted lambda.
 */
public abstract class BaseContinuationImpl(
    public val completion: Continuation<Any?>?
) : Continuation<Any?> {
    /**
     * Runs this body, then each BaseContinuationImpl up the completion chain with the result (or the
     * thrown exception) of the one below, in a loop rather than by recursion. The first other
     * continuation is resumed with the last result. A body that suspends ends the loop.
     */
    final override fun resumeWith(result: Result<Any?>) {
        var current = this
        var param = result
        while (true) {
            val completion = current.completion!!
            val outcome: Result<Any?> = try {
                val value = current.invokeSuspend(param)
                if (value === COROUTINE_SUSPENDED) return
                Result.success(value)
            } catch (exception: Throwable) {
                Result.failure(exception)
            }
            current.releaseIntercepted()
            if (completion !is BaseContinuationImpl) {
                completion.resumeWith(outcome)
                return
            }
            current = completion
            param = outcome
        }
    }

    protected abstract fun invokeSuspend(result: Result<Any?>): Any?

    /**
     * Called once the body has finished. Nothing is intercepted here; ContinuationImpl overrides it.
     */
    protected open fun releaseIntercepted() {
    }

    override fun toString(): String = "Continuation at ${javaClass.name}"
}
