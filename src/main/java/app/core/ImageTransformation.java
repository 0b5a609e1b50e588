package app.core;

import androidx.annotation.NonNull;

/**
 * Because this also extends CacheKey, every transformation must implement updateDigest as well as
 * transform.
 */
public interface ImageTransformation<T> extends CacheKey {


    /**
     * Transforms the given resource to the given width and height.
     *
     * @param resource    The {@link SizedResource} to transform.
     * @param outWidth    The width to use.
     * @param outHeight   The height to use.
     * @return The transformed resource.
     */
    @NonNull
    SizedResource transform(
            @NonNull com.bumptech.glide.Glide glide,
            @NonNull SizedResource resource,
            int outWidth, int outHeight);
}
