/*
 * Runnable that carries out one of three actions for an ad adapter, chosen by type: 0 reports an
 * impression for the adapter's base ad, 1 tells the load listener the ad loaded, and any other
 * value fails a rewarded-ad load as a timeout.
 */
package app.core;

import com.mopub.common.logging.MoPubLog;
import com.mopub.mobileads.AdAdapter;
import com.mopub.mobileads.AdLifecycleListener;
import com.mopub.mobileads.BaseAd;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubRewardedAdManager;

public final class AdTask implements Runnable {
    public final int type;
    public final AdAdapter adapter;

    public AdTask(AdAdapter adAdapter, int type) {
        this.type = type;
        this.adapter = adAdapter;
    }

    @Override
    public final void run() {
        int i = this.type;
        AdAdapter adAdapter = this.adapter;
        // Only 0 and 1 have their own branch, so any other type, such as 2 or -1, takes the
        // timeout branch.
        switch (i) {
            case 0: {
                BaseAd baseAd = adAdapter.a_6;
                // The listener hears the impression and baseAd.d() runs only when a base ad exists
                // and its a_6 flag is false.
                if (baseAd != null && !baseAd.a_6) {
                    AdLifecycleListener.InteractionListener interactionListener = adAdapter.a;
                    if (interactionListener != null) {
                        interactionListener.onAdImpression();
                    }
                    baseAd.d();
                }
                return;
            }
            case 1: {
                AdLifecycleListener.LoadListener loadListener = adAdapter.a_5;
                if (loadListener != null) {
                    loadListener.onAdLoaded();
                }
                return;
            }
            default:
                MoPubLog.log(MoPubLog.SdkLogEvent.CUSTOM, "Base Ad failed to load rewarded ad in a timely fashion.");
                // Fails the load with NETWORK_TIMEOUT, then passes a new AdCallbackTask of type 2
                // for the same adapter to MoPubRewardedAdManager.h.
                adAdapter.onAdLoadFailed(MoPubErrorCode.NETWORK_TIMEOUT);
                MoPubRewardedAdManager.h(new AdCallbackTask(adAdapter, 2));
                return;
        }
    }
}
