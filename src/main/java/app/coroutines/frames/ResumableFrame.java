/*
 * Continuation base that carries a coroutine context and wraps itself lazily through that
 * context's interceptor. intercepted() looks up the interceptor once and caches the result.
 * releaseIntercepted() hands the cached wrapper back to the same interceptor and marks the frame
 * as released. Over a frame's life the two are used in that order.
 */
package app.coroutines.frames;

import app.util.CommonUtils;
import coroutines.Continuation;
import coroutines.ContinuationInterceptor;
import coroutines.CoroutineContext;

public abstract class ResumableFrame extends BaseContinuation {

    /**
     * Taken from the completion by default, so it is null when there is neither a completion nor
     * an explicit context; getContext runs it through a not-null check before returning it.
     */
    private final CoroutineContext context;
    private transient Continuation<Object> intercepted;

    @Override
    public CoroutineContext getContext() {
        CoroutineContext result = context;
        CommonUtils.checkNotNullPlain(result);
        return result;
    }

    public final Continuation<Object> intercepted() {
        Continuation intercepted = this.intercepted;
        // Computed only on the first call, and later calls return the cached value; after release
        // the field holds the unset marker, so no new wrapping happens.
        if (intercepted == null) {
            CoroutineContext context = getContext();
            int initTrigger = ContinuationInterceptor.initTrigger;
            ContinuationInterceptor interceptor = context.get(ContinuationInterceptor.Key.INSTANCE);
            // With no interceptor, or with one that returns null, the frame itself serves as its
            // intercepted form.
            if (interceptor == null || (intercepted = interceptor.interceptContinuation(this)) == null) {
                intercepted = this;
            }
            this.intercepted = intercepted;
        }
        return intercepted;
    }

    @Override
    public void releaseIntercepted() {
        Continuation<Object> intercepted = this.intercepted;
        // Nothing is handed back when interception never ran or produced this frame itself,
        // because then no interceptor holds a wrapper.
        if (intercepted != null && intercepted != this) {
            CoroutineContext context = getContext();
            int initTrigger = ContinuationInterceptor.initTrigger;
            CoroutineContext.Element element = context.get(ContinuationInterceptor.Key.INSTANCE);
            CommonUtils.checkNotNullPlain(element);
            ((ContinuationInterceptor) element).releaseInterceptedContinuation(intercepted);
        }
        // Set even when nothing was released, so later reads see the marker and not null.
        this.intercepted = UnsetMarker.INSTANCE;
    }

    public ResumableFrame(Continuation<Object> completion) {
        // Example: a completion with context C gives this frame context C, and a null completion
        // gives a null context.
        this(completion, completion != null ? completion.getContext() : null);
    }

    public ResumableFrame(Continuation<Object> completion, CoroutineContext context) {
        super(completion);
        this.context = context;
    }
}
