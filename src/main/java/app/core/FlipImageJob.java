package app.core;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.isseiaoki.simplecropview.CropImageView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Mirrors the page's image left to right off the main thread; the mirrored image also becomes the
 * base that filters start from. The crop view shows it and the callback gets it on the main thread
 * (not once the page's view is gone).
 */
public final class FlipImageJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageCropFragment fragment;
    public final Function1 callback;

    public FlipImageJob(ImageCropFragment fragment, Function1 callback, Continuation<? super FlipImageJob> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((FlipImageJob) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FlipImageJob(fragment, callback, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        Bitmap source = fragment.currentBitmap;
        if (source != null) {
            Matrix matrix = new Matrix();
            matrix.postScale(-1.0f, 1.0f, source.getWidth() / 2.0f, source.getHeight() / 2.0f);
            fragment.currentBitmap = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        }
        fragment.originalBitmap = fragment.currentBitmap;
        new Handler(Looper.getMainLooper()).post(() -> {
            CropImageView cropView = fragment.binding != null ? fragment.binding.cropView : null;
            if (cropView == null) {
                return;
            }
            Glide.with(cropView.getContext()).load(fragment.currentBitmap).into(cropView);
            callback.invoke(fragment.currentBitmap);
        });
        return Unit.INSTANCE;
    }
}
