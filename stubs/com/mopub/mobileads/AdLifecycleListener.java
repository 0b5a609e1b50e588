// Stand-in for the MoPub SDK (com.mopub), which no registry serves: never loads or shows an ad.
package com.mopub.mobileads;

import com.mopub.common.MoPubReward;

/** Told of an ad's load and of what happens while it shows. */
public interface AdLifecycleListener {
    interface LoadListener {
        void onAdLoaded();

        void onAdLoadFailed(MoPubErrorCode errorCode);
    }

    interface InteractionListener {
        void onAdShown();

        void onAdImpression();

        void onAdClicked();

        void onAdResumeAutoRefresh();

        void onAdComplete(MoPubReward reward);

        void onAdFailed(MoPubErrorCode errorCode);
    }
}
