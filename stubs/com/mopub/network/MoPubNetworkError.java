// Stand-in for the MoPub SDK (com.mopub), which no registry serves: never loads or shows an ad.
package com.mopub.network;

/** A failed MoPub network request. */
public class MoPubNetworkError extends Exception {
    public MoPubNetworkError(String message) {
        super(message);
    }
}
