/*
 * Coroutine that runs a suspend block in the given context, but only once it is started. The block
 * is turned into an unintercepted continuation at construction, and onStart dispatches it through
 * the context's interceptor, resuming it with Unit.
 */
package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
public final class BuilderCoroutine extends AbstractCoroutine<Unit>
{
    public final Continuation<Unit> coroutine;
    
    public BuilderCoroutine(final CoroutineContext coroutineContext, final Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        // Passing active as false leaves the coroutine in its new state until started;
        // initParentJob links it to the parent job.
        super(coroutineContext, true, false);
        this.coroutine = IntrinsicsKt.createCoroutineUnintercepted(block, this, this);
    }
    
    @Override
    public final void onStart() {
        final Continuation<Unit> coroutine = this.coroutine;
        try {
            DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(coroutine), Unit.INSTANCE, null);
        }
        catch (Throwable t) {
            // If dispatch throws, the coroutine completes with that failure and the error is
            // rethrown to the caller that started it.
            this.resumeWith(ResultKt.createFailure(t));
            throw t;
        }
    }
}
