/*
 * A coroutine body that runs RotateBitmapJob once with the fragment and callback, then returns
 * Unit. invoke builds a fresh copy through create and runs its first step, so each launch starts
 * with label at 0.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Turns the page's image a quarter turn (RotateBitmapJob) in the scope it is launched in. */
public final class RotateImageJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageCropFragment fragment;
    public final Function1 callback;
    public int label;

    public RotateImageJob(ImageCropFragment fragment, Function1 callback, Continuation<? super RotateImageJob> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((RotateImageJob) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RotateImageJob(fragment, callback, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // Label 0 means not yet started. It is set to 1 before the rotation runs, so a resumed
        // call goes straight to returning Unit instead of rotating a second time.
        if (label == 0) {
            label = 1;
            Object state = new RotateBitmapJob(fragment, callback).run(this);
            // If RotateBitmapJob suspends, the marker is handed back to the caller, and the
            // coroutine later re-enters invokeSuspend with label 1.
            if (state == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return state;
            }
        }
        return Unit.INSTANCE;
    }
}
