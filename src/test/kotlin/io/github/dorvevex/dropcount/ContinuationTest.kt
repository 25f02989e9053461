/*
 * Tests the app.coroutines continuation classes with hand-built chains. Sink ends a chain and
 * keeps the result it is resumed with, while Body and Restricted take their invokeSuspend from a
 * lambda and pass results to their parent. Interceptor records which continuations it wraps and
 * which wrappers come back to it. The tests cover results and failures travelling up a chain,
 * caching of intercepted(), the parent check of RestrictedContinuation, toString, and the
 * reflective lookup of addSuppressed.
 */
package io.github.dorvevex.dropcount

import app.coroutines.ContinuationImpl
import app.coroutines.RestrictedContinuation
import app.coroutines.RestrictedSuspendLambda
import app.coroutines.SuspendLambda
import app.reflect.SuppressedExceptionAccess
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.resume
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

class ContinuationTest {
    private class Sink(override val context: CoroutineContext = EmptyCoroutineContext) : Continuation<Any?> {
        /**
         * A null result means the sink was never resumed.
         */
        var result: Result<Any?>? = null
        override fun resumeWith(result: Result<Any?>) { this.result = result }
    }

    private class Body(parent: Continuation<Any?>, val step: (Result<Any?>) -> Any?) : ContinuationImpl(parent) {
        override fun invokeSuspend(result: Result<Any?>) = step(result)
    }

    /**
     * The parent may be null, which the toString test relies on.
     */
    private class Restricted(parent: Continuation<Any?>?, val step: (Result<Any?>) -> Any?) : RestrictedContinuation(parent) {
        override fun invokeSuspend(result: Result<Any?>) = step(result)
    }

    private class Interceptor : AbstractCoroutineContextElement(ContinuationInterceptor), ContinuationInterceptor {
        val asked = mutableListOf<Continuation<*>>()
        val released = mutableListOf<Continuation<*>>()
        override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> =
            object : Continuation<T> by continuation {}.also { asked += continuation }
        override fun releaseInterceptedContinuation(continuation: Continuation<*>) { released += continuation }
    }

    private class RestrictedLambda(parent: Continuation<Any?>?) : RestrictedSuspendLambda(1, parent), (Any?) -> Any? {
        override fun invokeSuspend(result: Result<Any?>) = result.getOrThrow()
        override fun invoke(p1: Any?) = p1
    }

    private class Lambda(parent: Continuation<Any?>?) : SuspendLambda(1, parent), (Any?) -> Any? {
        override fun invokeSuspend(result: Result<Any?>) = result.getOrThrow()
        override fun invoke(p1: Any?) = p1
    }

    @Test
    fun resumeRunsTheBodiesUpTheCompletionChain() {
        val sink = Sink()
        // resume(20) runs Body, giving 20 + 1 = 21. That result resumes Restricted, which doubles
        // it to 42 and hands it to the sink.
        Body(Restricted(sink) { it.getOrThrow() as Int * 2 }) { it.getOrThrow() as Int + 1 }.resume(20)
        assertEquals(42, sink.result!!.getOrThrow())
        val failed = Sink()
        // The exception from Body goes up as a failed Result, and Restricted's getOrThrow sends it
        // on to the sink as a failure.
        Body(Restricted(failed) { it.getOrThrow() }) { error("boom") }.resume(0)
        assertEquals("boom", failed.result!!.exceptionOrNull()!!.message)
        val waiting = Sink()
        // A body that returns COROUTINE_SUSPENDED stops the chain, so the sink is never resumed.
        Body(waiting) { COROUTINE_SUSPENDED }.resume(0)
        assertNull(waiting.result)
    }

    @Test
    fun interceptedIsAskedOnceAndHandedBackOnCompletion() {
        val interceptor = Interceptor()
        val body = Body(Sink(interceptor)) { 1 }
        val intercepted = body.intercepted()
        assertNotSame(body, intercepted)
        // The second call returns the cached wrapper, so the interceptor is asked only once.
        assertSame(intercepted, body.intercepted())
        assertEquals(listOf(body), interceptor.asked)
        body.resume(0)
        // On completion the interceptor gets back the wrapper, not the body.
        assertEquals(listOf(intercepted), interceptor.released)
        // No interceptor: the body is its own intercepted continuation and nothing is handed back.
        val plain = Body(Sink()) { 1 }
        assertSame(plain, plain.intercepted())
        plain.resume(0)
    }

    @Test
    fun restrictedContinuationRefusesAParentWithAContext() {
        // Even an empty Interceptor makes the parent's context non-empty, which is enough to
        // throw.
        assertThrows(IllegalArgumentException::class.java) { Restricted(Sink(Interceptor())) { it } }
    }

    @Test
    fun toStringRendersALambdaOrAContinuation() {
        // Without a completion the lambda renders as its function type; with one, it renders as
        // "Continuation at" followed by its class name.
        assertEquals("Function1<java.lang.Object, java.lang.Object>", RestrictedLambda(null).toString())
        assertEquals("Function1<java.lang.Object, java.lang.Object>", Lambda(null).toString())
        assertEquals("Continuation at ${RestrictedLambda::class.java.name}", RestrictedLambda(Sink()).toString())
        assertEquals("Continuation at ${Lambda::class.java.name}", Lambda(Sink()).toString())
    }

    @Test
    fun suppressedExceptionAccessFindsAddSuppressed() {
        val error = Exception()
        val suppressed = Exception()
        SuppressedExceptionAccess.addSuppressedMethod!!.invoke(error, suppressed)
        assertSame(suppressed, error.suppressed.single())
    }
}
