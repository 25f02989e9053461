package app.coroutines;

import contexts.CoroutineContext;
import contexts.EmptyContext;
import kotlin.coroutines.Continuation;
import util.Errors;

public abstract class RestrictedContinuation extends BaseContinuationImpl {
  public RestrictedContinuation(Continuation continuation) {
    super(continuation);
    // getContext always returns EmptyContext, so a parent with any other context is rejected.
    if (continuation != null && continuation.getContext() != EmptyContext.INSTANCE) {
      Errors.fail("Coroutines with restricted suspension must have EmptyCoroutineContext");
      throw null;
    }
  }

  @Override
  public CoroutineContext getContext() {
    return EmptyContext.INSTANCE;
  }
}
