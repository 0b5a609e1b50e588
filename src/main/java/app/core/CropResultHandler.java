package app.core;

import android.graphics.Bitmap;

import com.isseiaoki.simplecropview.CropImageView;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Takes a page's crop result: the cropped image becomes the page's image (and the base later
 * filters start from), the crop view is shown and enabled again, then the done callback runs.
 * A failed crop (null) keeps the page's image.
 */
public final class CropResultHandler extends Lambda implements UnaryFunction {
    public final CropDoneCallback doneCallback;
    public final ImageCropFragment fragment;

    public CropResultHandler(CropDoneCallback doneCallback, ImageCropFragment fragment) {
        super(1);
        this.doneCallback = doneCallback;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object value) {
        Bitmap cropped = (Bitmap) value;
        fragment.hideLoading();
        if (cropped != null) {
            fragment.originalBitmap = cropped;
        }
        CropImageView cropView = fragment.binding != null ? fragment.binding.cropView : null;
        if (cropView != null) {
            cropView.setEnabled(true);
            fragment.showCurrentBitmap();
        }
        doneCallback.invoke(cropped);
        return Unit.INSTANCE;
    }
}
