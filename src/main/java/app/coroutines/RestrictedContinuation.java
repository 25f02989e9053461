package app.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.jvm.internal.Intrinsics;

public abstract class RestrictedContinuation extends BaseContinuationImpl {
  public RestrictedContinuation(Continuation continuation) {
    super(continuation);
    // getContext always returns EmptyCoroutineContext, so a parent with any other context is rejected.
    if (continuation != null && continuation.getContext() != EmptyCoroutineContext.INSTANCE) {
      Intrinsics.throwIllegalArgument("Coroutines with restricted suspension must have EmptyCoroutineContext");
      throw null;
    }
  }

  @Override
  public CoroutineContext getContext() {
    return EmptyCoroutineContext.INSTANCE;
  }
}
