/*
 * Rotates a raw preview frame by the picture rotation and encodes it to JPEG, cropped to the
 * target aspect ratio. It stores the bytes and crop size in the shared result and then releases
 * the owner. The rotation treats the data as a luma plane followed by interleaved chroma pairs at
 * half vertical resolution.
 */
package app.core;

import android.graphics.Rect;
import android.graphics.YuvImage;

import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.internal.CropHelper;
import com.otaliastudios.cameraview.size.Size;

import java.io.ByteArrayOutputStream;

public final class RotateAndEncodeTask implements Runnable {

    public final PreviewFrameCallback callback;
    public final byte[] data;
    public final Size previewSize;
    public final int rotation;
    public final Size outputSize;

    public RotateAndEncodeTask(final PreviewFrameCallback callback, final byte[] data, final Size previewSize, final int rotation, final Size outputSize) {
        super();
        this.callback = callback;
        this.data = data;
        this.previewSize = previewSize;
        this.rotation = rotation;
        this.outputSize = outputSize;
    }

    @Override
    public final void run() {
        byte[] input = this.data;
        int rotation = this.rotation;
        byte[] data;
        if (rotation != 0) {
            // Only 90, 180 and 270 pass; 0 takes the else branch and uses the frame without
            // copying.
            if (rotation % 90 != 0 || rotation < 0 || rotation > 270) {
                throw new IllegalArgumentException("0 <= rotation < 360, rotation % 90 == 0");
            }

            int width = previewSize.getWidth();
            // Rotation only moves samples, so the output keeps the input length.
            byte[] output = new byte[input.length];
            int height = previewSize.getHeight();
            // i is the luma plane size and the offset where the chroma data starts.
            int i = width * height;

            // At 90: swapped, flipX, no flipY, so luma (k, j) lands at x = height - j - 1, y = k.
            // At 180: flipX and flipY, no swap. At 270: swapped and flipY, no flipX.
            boolean swappedDimensions = (rotation % 180 != 0);
            boolean flipX = (rotation % 270 != 0);
            boolean flipY = (rotation >= 180);

            // Rotate the YUV frame: luma plane first, then the interleaved chroma pairs.
            for (int j = 0; j < height; j++) {
                for (int k = 0; k < width; k++) {
                    int yIn = j * width + k;
                    // (j >> 1) * width selects the chroma row shared by two luma rows, and k & ~1
                    // rounds down to the even column, so U at the even index and V after it stay
                    // paired.
                    int uIn = i + (j >> 1) * width + (k & ~1);
                    int vIn = uIn + 1;

                    int wOut = swappedDimensions ? height : width;
                    int hOut = swappedDimensions ? width : height;

                    int iSwapped = swappedDimensions ? j : k;
                    int jSwapped = swappedDimensions ? k : j;

                    int iOut = flipX ? wOut - iSwapped - 1 : iSwapped;
                    int jOut = flipY ? hOut - jSwapped - 1 : jSwapped;

                    int yOut = jOut * wOut + iOut;
                    int uOut = i + (jOut >> 1) * wOut + (iOut & ~1);
                    int vOut = uOut + 1;

                    output[yOut] = (byte) (0xff & input[yIn]);
                    // Chroma is written once per luma pixel, so each pair is written four times
                    // with the same values.
                    output[uOut] = (byte) (0xff & input[uIn]);
                    output[vOut] = (byte) (0xff & input[vIn]);
                }
            }
            data = output;
        } else {
            data = input;
        }

        PreviewFrameCallback callback = this.callback;
        // The image dimensions come from outputSize, not previewSize.
        YuvImage yuv = new YuvImage(data, callback.owner.previewFormat, this.outputSize.getWidth(), this.outputSize.getHeight(), null);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // The crop rectangle fits the output size to the configured aspect ratio, and its size
        // becomes the result size below.
        Rect rect = CropHelper.computeCrop(this.outputSize, callback.owner.frameConfig);
        yuv.compressToJpeg(rect, 90, stream);
        byte[] jpeg = stream.toByteArray();
        PictureResult.Stub result = callback.owner.result;
        result.data = jpeg;
        result.size = new Size(rect.width(), rect.height());
        FallbackCameraThread owner = callback.owner;
        // The pixels are already rotated, so the result reports no further rotation.
        owner.result.rotation = 0;
        // release clears the owner's camera references and dispatches the result.
        owner.release();
    }
}
