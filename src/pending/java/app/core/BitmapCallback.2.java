package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

public final class BitmapCallback extends Lambda implements UnaryFunction {

    public final EditImageFragment fragment;

    public BitmapCallback(EditImageFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        Bitmap bitmap = (Bitmap) p1;
        EditImageFragment fragment = this.fragment;
        fragment.onBitmapReady(bitmap);
        // Must run on a thread with a Looper; otherwise myLooper() is null and the check throws.
        Looper looper = Looper.myLooper();
        Intrinsics.checkNotNull(looper);
        (new Handler(looper)).postDelayed(new DispatchRunnable2(fragment, 29), 200L);
        return Unit.INSTANCE;
    }
}
