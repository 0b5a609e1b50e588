// Stand-in for the MoPub SDK (com.mopub), which no registry serves: never loads or shows an ad.
package com.mopub.network;

/** The answer to a MoPub network request. */
public class MoPubResponse<T> {
    /** Told of a request's answer or of its failure. */
    public interface Listener<T> {
        void onResponse(T response);

        void onErrorResponse(MoPubNetworkError networkError);
    }
}
