/*
 * Converts a sized resource of type Z into one of type R, possibly null.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ResourceTranscoder<Z, R> {
    @Nullable
    SizedResource<R> transcode(@NonNull SizedResource<Z> p0, @NonNull DigestOptions p1);
}
