/*
 * Array pool of android.media.Image objects; releasing an entry closes that image and ignores any
 * exception the close throws.
 */
package app.core;

import android.media.Image;

import androidx.annotation.NonNull;

public final class ImageReleaser extends ArrayPool {
    public ImageReleaser(int i) {
        super(i, Image.class);
    }

    @Override
    public final void release(@NonNull Object obj, boolean z) {
        Image image = (Image) obj;
        try {
            image.close();
        } catch (Exception ignored) {
        }
    }
}
