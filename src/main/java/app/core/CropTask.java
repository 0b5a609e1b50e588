package app.core;

import android.graphics.Bitmap;

import com.isseiaoki.simplecropview.CropImageView;

/**
 * Cuts the crop frame's part out of the crop view's image (on the view's executor) and hands it
 * to the result handler on the main thread.
 */
public final class CropTask implements Runnable {
    public final CropImageView cropView;
    public final CropResultHandler resultHandler;

    public CropTask(CropImageView cropView, CropResultHandler resultHandler) {
        this.cropView = cropView;
        this.resultHandler = resultHandler;
    }

    @Override
    public void run() {
        final Bitmap cropped = cropView.getCroppedBitmap();
        cropView.post(() -> resultHandler.invoke(cropped));
    }
}
