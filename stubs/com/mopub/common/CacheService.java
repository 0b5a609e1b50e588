// Stand-in for the MoPub SDK (com.mopub), which no registry serves: never loads or shows an ad.
package com.mopub.common;

public final class CacheService {
    private CacheService() {
    }

    /** Told when a disk cache put or get finishes. */
    public interface DiskLruCacheListener {
        void onGetComplete(String key, byte[] content);

        void onPutComplete(boolean success);
    }
}
