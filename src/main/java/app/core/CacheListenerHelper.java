/*
 * Static hooks for a disk cache listener: validateKey only rejects a null key, ignoring the
 * listener and bytes, and handleResult does nothing.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import com.mopub.common.CacheService;

public final class CacheListenerHelper
{
    public static void validateKey(final CacheService.DiskLruCacheListener ignored, final String s, final byte[] array) {
        Intrinsics.checkNotNullParameter((Object)s, "key");
    }
    
    public static void handleResult(final CacheService.DiskLruCacheListener ignored, final boolean success) {
    }
}
