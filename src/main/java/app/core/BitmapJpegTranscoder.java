/*
 * Compresses a bitmap resource into an in-memory byte array with a fixed format and quality,
 * releases the source resource, and wraps the bytes in a new resource.
 */
package app.core;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;

/**
 * A {@link ImageTranscoder} that transcodes {@link Bitmap Bitmaps} to JPEG {@code byte[]}.
 */
public final class BitmapJpegTranscoder implements ImageTranscoder<Bitmap, byte[]> {
    public final Bitmap.CompressFormat format;
    public final int quality;

    public BitmapJpegTranscoder() {
        format = Bitmap.CompressFormat.JPEG;
        // 100 is the top of the 0–100 quality range that Bitmap.compress accepts.
        quality = 100;
    }

    @Override
    @Nullable
    public final SizedResource<byte[]> transcode(@NonNull SizedResource<Bitmap> toTranscode, @NonNull DigestOptions options) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        toTranscode.get().compress(format, quality, os);
        // The source is released only after compress has finished writing its bytes into os.
        toTranscode.recycle();
        return new ByteArrayResource(os.toByteArray());
    }
}
