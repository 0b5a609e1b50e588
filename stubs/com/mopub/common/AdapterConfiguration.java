// Stand-in for the MoPub SDK (com.mopub), which no registry serves: never loads or shows an ad.
package com.mopub.common;

public interface AdapterConfiguration {
    String getAdapterVersion();

    String getNetworkSdkVersion();
}
