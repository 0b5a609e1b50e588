package app.core;

import kotlin.Unit;
import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Observer callback that puts the decoded bitmap into the preview. It does nothing once the
 * binding or the view is null.
 */
public final class BitmapCallback extends BaseLambda implements UnaryFunction {
    public final ScanShareFragment fragment;

    public BitmapCallback(ScanShareFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        Bitmap bitmap = (Bitmap) value;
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
