package app.core;

import kotlin.coroutines.Continuation;

public class ResumeContinuation<T> extends ContinuationBase<T> implements CallerFrame {

    public final Continuation<T> continuation;

    public ResumeContinuation(Continuation continuation, qc0 context) {
        super(context, true);
        this.continuation = continuation;
    }

    @Override
    public final boolean isDispatchNeeded() {
        return true;
    }
    @Override
    public void resumeBody(Object result) {
        // The raw result is converted before it reaches the wrapped continuation; dispatchResume
        // converts it the same way.
        Object okResult = AdsHelper2.toResult(result);

        continuation.resumeWith(okResult);
    }

    @Override
    public void dispatchResume(Object result) {
        BitmapUtils.resumeCancellable(
                AdsHelper2.wrapContinuation(continuation),
                AdsHelper2.toResult(result),
                null
        );
    }

    @Override
    public final CallerFrame getCallerFrame() {
        // Null when the wrapped continuation is not itself a CallerFrame.
        return continuation instanceof CallerFrame ? (CallerFrame) continuation : null;
    }
}
