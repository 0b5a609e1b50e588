// Stand-in for the MoPub SDK (com.mopub), which no registry serves: never loads or shows an ad.
package com.mopub.mobileads;

public enum MoPubErrorCode {
    ADAPTER_INITIALIZATION_SUCCESS, NETWORK_NO_FILL, NETWORK_TIMEOUT, EXPIRED, INTERNAL_ERROR, UNSPECIFIED
}
