/*
 * Immutable holder for two nullable cache keys and two nullable blur effects. The constructor
 * assigns its arguments in order to left, right, leftAlt and rightAlt, without checks.
 */
package app.core;

import androidx.annotation.Nullable;

public final class DualSlot {
        @Nullable public final CacheKey left;
        @Nullable public final CacheKey right;
        @Nullable public final BlurEffect leftAlt;
        @Nullable public final BlurEffect rightAlt;

        public DualSlot(@Nullable CacheKey cacheKey, @Nullable CacheKey cacheKey2, @Nullable BlurEffect blurEffect,
                @Nullable BlurEffect blurEffect2) {
            left = cacheKey;
            right = cacheKey2;
            leftAlt = blurEffect;
            rightAlt = blurEffect2;
        }
    }
