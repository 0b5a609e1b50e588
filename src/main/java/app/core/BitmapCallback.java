package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

/**
 * Observer callback for a decoded bitmap. Built for the share screen, it puts the bitmap into the
 * preview and does nothing once the binding or the view is null; built for the edit screen, it
 * hands the bitmap to that fragment.
 */
public final class BitmapCallback extends kotlin.jvm.internal.Lambda implements UnaryFunction {
    public final ScanShareFragment fragment;

    public final ImageOwner editFragment;

    public BitmapCallback(ScanShareFragment fragment) {
        super(1);
        this.fragment = fragment;
        this.editFragment = null;
    }

    public BitmapCallback(ImageOwner fragment) {
        super(1);
        this.fragment = null;
        this.editFragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        Bitmap bitmap = (Bitmap) value;
        if (editFragment != null) {
            ImageOwner fragment = this.editFragment;
            fragment.onBitmapReady(bitmap);
            // Must run on a thread with a Looper; otherwise myLooper() is null and the check throws.
            Looper looper = Looper.myLooper();
            Intrinsics.checkNotNull(looper);
            (new Handler(looper)).postDelayed(new DispatchRunnable2(fragment, 29), 200L);
            return Unit.INSTANCE;
        }
        FragmentScannerShareBinding binding = fragment.binding;
        if (binding != null) {
            ImageView previewImage = binding.previewImage;
            if (previewImage != null) {
                previewImage.setImageBitmap(bitmap);
            }
        }

        return Unit.INSTANCE;
    }
}
