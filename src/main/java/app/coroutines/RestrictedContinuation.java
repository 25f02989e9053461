/*
 * Base for continuations that may only run with the empty coroutine context: the constructor
 * checks the parent, and getContext ignores the parent entirely.
 */
package app.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

public abstract class RestrictedContinuation extends BaseContinuationImpl {
  public RestrictedContinuation(Continuation continuation) {
    super(continuation);
    // getContext always returns EmptyCoroutineContext, so a parent with any other context is rejected.
    if (continuation != null && continuation.getContext() != EmptyCoroutineContext.INSTANCE) {
      throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
    }
  }

  @Override
  public CoroutineContext getContext() {
    return EmptyCoroutineContext.INSTANCE;
  }
}
