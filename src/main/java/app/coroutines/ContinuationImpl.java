/*
 * Gives a coroutine continuation a context fixed at construction, and wraps it through that
 * context's interceptor once, caching the result. intercepted() looks up the
 * ContinuationInterceptor in the context and asks it to wrap this continuation, or falls back to
 * this when there is none. releaseIntercepted() hands a wrapped continuation back to that same
 * interceptor and then replaces the cache with CompletedContinuation. After release the cache is
 * no longer null, so a later intercepted() returns that completed marker rather than wrapping
 * again.
 */
package app.coroutines;

import java.util.Objects;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.CompletedContinuation;

public abstract class ContinuationImpl extends BaseContinuationImpl {
  private final CoroutineContext _context;
  /**
   * Null until intercepted() first runs; then either this or the interceptor's wrapper.
   */
  private transient Continuation<Object> intercepted;

  public ContinuationImpl(Continuation continuation) {
    // A null parent leaves the context null, which getContext then rejects.
    this(continuation, continuation != null ? continuation.getContext() : null);
  }

  @Override
  public CoroutineContext getContext() {
    CoroutineContext coroutineContext = _context;
    // Throws NullPointerException when the context was null.
    Objects.requireNonNull(coroutineContext);
    return coroutineContext;
  }

  public final Continuation<Object> intercepted() {
    Continuation<Object> continuation = intercepted;
    if (continuation == null) {
      ContinuationInterceptor interceptor = (ContinuationInterceptor) getContext().get(ContinuationInterceptor.Key);
      continuation = interceptor == null ? null : interceptor.interceptContinuation(this);
      if (continuation == null) {
        continuation = this;
      }
      intercepted = continuation;
    }
    return continuation;
  }

  @Override
  public void releaseIntercepted() {
    Continuation<Object> continuation = intercepted;
    // Nothing to release when intercepted() never ran, or when no interceptor wrapped this and the
    // cache holds this itself.
    if (!(continuation == null || continuation == this)) {
      CoroutineContext.Element element = getContext().get(ContinuationInterceptor.Key);
      Objects.requireNonNull(element);
      ((ContinuationInterceptor) element).releaseInterceptedContinuation(continuation);
    }
    // Holds CompletedContinuation in place of the released continuation.
    intercepted = CompletedContinuation.INSTANCE;
  }

  public ContinuationImpl(Continuation continuation, CoroutineContext coroutineContext) {
    super(continuation);
    _context = coroutineContext;
  }

}
