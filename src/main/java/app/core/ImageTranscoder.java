package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Turns a decoded resource of one type into a resource of another type.
 */
public interface ImageTranscoder<Z, R> {
    @Nullable
    SizedResource<R> transcode(@NonNull SizedResource<Z> toTranscode, @NonNull DigestOptions options);
}
