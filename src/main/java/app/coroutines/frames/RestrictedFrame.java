/*
 * Continuation base whose context is always the empty one; its constructor rejects any completion
 * that carries a different context.
 */
package app.coroutines.frames;

import coroutines.Continuation;
import coroutines.CoroutineContext;
import coroutines.EmptyCoroutineContext;

public abstract class RestrictedFrame extends BaseContinuation {

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    public RestrictedFrame(Continuation<Object> continuation) {
        super(continuation);
        // A null completion is accepted, so frames built without a continuation skip the check; a
        // completion with any context other than the empty one throws IllegalArgumentException.
        if (continuation == null || (continuation.getContext() == EmptyCoroutineContext.INSTANCE)) {
            return;
        }
        throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
    }
}
