/*
 * Wraps an ads listener so the shared AdsHelper2 state is updated before each event is forwarded
 * to an optional delegate. A dismissal clears the showing flag and stamps lastDismissedAt with the
 * current wall-clock time in milliseconds. A failure to show clears only the flag.
 */
package app.core;

import com.meltato.sdk.common.sdk_ads.listener.CommonAdsListenerAdapter;

public final class DelegatingAdsListener extends CommonAdsListenerAdapter {
    public final CommonAdsListenerAdapter delegate;

    public DelegatingAdsListener(CommonAdsListenerAdapter commonAdsListener) {
        delegate = commonAdsListener;
    }

    @Override
    public final void onAdsDismiss() {
        AdsHelper2.showing = false;
        AdsHelper2.lastDismissedAt = System.currentTimeMillis();
        CommonAdsListenerAdapter commonAdsListener = delegate;
        // The delegate may be null, and then only the shared state changes.
        if (commonAdsListener != null) {
            commonAdsListener.onAdsDismiss();
        }
    }

    @Override
    public final void onAdsShowFail() {
        AdsHelper2.showing = false;
        CommonAdsListenerAdapter commonAdsListener = delegate;
        if (commonAdsListener != null) {
            commonAdsListener.onAdsShowFail();
        }
    }
}
