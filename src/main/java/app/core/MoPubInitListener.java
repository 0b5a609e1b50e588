package app.core;

import androidx.annotation.NonNull;

import com.mopub.common.AdapterConfiguration;
import com.mopub.common.OnNetworkInitializationFinishedListener;
import com.mopub.mobileads.MoPubErrorCode;

import java.util.Map;

/**
 * Adds a callback that receives every adapter configuration at once, keyed by string, alongside
 * the per-network completion callback.
 */
public interface MoPubInitListener extends OnNetworkInitializationFinishedListener {
    void onAdapterConfigurationsInitialized(@NonNull Map<String, AdapterConfiguration> adapterLookup);

    @Override
    void onNetworkInitializationFinished(@NonNull Class<? extends AdapterConfiguration> adapterClass, @NonNull MoPubErrorCode errorCode);
}
