package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

object Sentinels {
    /**
     * Stands in for a released intercepted continuation; any use of it is an error.
     */
    @JvmField
    val COMPLETED: Continuation<Any?> = object : Continuation<Any?> {
        override val context: CoroutineContext
            get() = error("This continuation is already complete")

        override fun resumeWith(result: Result<Any?>) {
            error("This continuation is already complete")
        }

        override fun toString(): String = "This continuation is already complete"
    }
}
