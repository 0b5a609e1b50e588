/*
 * Wraps one ad lifecycle callback in a Runnable so it can be posted and run later; the event code
 * given at construction picks the callback. Code 0 reports the ad as shown and, under a condition
 * on adapter field a_6, an impression. Code 1 reports a click, and any other code asks the
 * listener to resume auto-refresh. Every branch first checks the adapter's listener field a for
 * null, so a missing listener silently drops the callback.
 */
package app.core;

import com.mopub.mobileads.AdAdapter;
import com.mopub.mobileads.AdLifecycleListener;
import com.mopub.mobileads.BaseAd;

public final class AdEventRunnable implements Runnable {
    public final int eventType;
    public final AdAdapter adapter;

    public AdEventRunnable(AdAdapter baseAd, int i) {
        this.eventType = i;
        this.adapter = baseAd;
    }

    @Override
    public final void run() {
        int i = this.eventType;
        AdAdapter adapter2 = this.adapter;
        switch (i) {
            case 0:
                AdLifecycleListener.InteractionListener interactionListener = adapter2.a;
                if (interactionListener != null) {
                    interactionListener.onAdShown();
                }
                BaseAd baseAd = adapter2.a_6;
                // The impression fires when a_6 is null or its own a_6 flag is set; otherwise only
                // onAdShown is reported.
                if (baseAd == null || baseAd.a_6) {
                    AdLifecycleListener.InteractionListener interactionListener2 = adapter2.a;
                    if (interactionListener2 != null) {
                        interactionListener2.onAdImpression();
                    }
                    if (baseAd != null) {
                        baseAd.d();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                AdLifecycleListener.InteractionListener interactionListener3 = adapter2.a;
                if (interactionListener3 != null) {
                    interactionListener3.onAdClicked();
                    return;
                }
                return;
            default:
                AdLifecycleListener.InteractionListener interactionListener4 = adapter2.a;
                if (interactionListener4 != null) {
                    interactionListener4.onAdResumeAutoRefresh();
                    return;
                }
                return;
        }
    }
}
