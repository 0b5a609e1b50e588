/*
 * Wraps a caller's continuation in a scoped coroutine so that a child block's outcome resumes that
 * caller. afterResume resumes the wrapped continuation directly. afterCompletion resumes it
 * through its intercepted, dispatched form using cancellable resumption.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CompletionStateKt;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

public class ResumeContinuation<T> extends AbstractCoroutine<T> implements CoroutineStackFrame {

    public final Continuation<T> continuation;

    public ResumeContinuation(Continuation continuation, CoroutineContext context) {
        // The flags ask AbstractCoroutine to initialize the parent job and to start in the active
        // state.
        super(context, true, true);
        this.continuation = continuation;
    }

    @Override
    public final boolean isScopedCoroutine() {
        return true;
    }
    @Override
    public void afterResume(Object result) {
        // The raw result is converted before it reaches the wrapped continuation; afterCompletion
        // converts it the same way.
        Object okResult = CompletionStateKt.recoverResult(result, continuation);

        continuation.resumeWith(okResult);
    }

    @Override
    public void afterCompletion(Object result) {
        DispatchedContinuationKt.resumeCancellableWith(
                IntrinsicsKt.intercepted(continuation),
                CompletionStateKt.recoverResult(result, continuation),
                null
        );
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        // Null when the wrapped continuation is not itself a CoroutineStackFrame.
        return continuation instanceof CoroutineStackFrame ? (CoroutineStackFrame) continuation : null;
    }

    @Override
    public final StackTraceElement getStackTraceElement() {
        // No stack trace element is reported for this frame itself.
        return null;
    }
}
