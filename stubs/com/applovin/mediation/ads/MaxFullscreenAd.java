// Stand-in for AppLovin MAX (com.applovin), which no registry serves: never shows a real ad.
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxStandIn;

/** Shared by the stand-in's full-screen formats: a ready ad shows once, then is hidden as if closed. */
abstract class MaxFullscreenAd {
    private final String adUnitId;
    private final MaxAdFormat format;
    private MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private boolean ready;

    MaxFullscreenAd(String adUnitId, MaxAdFormat format) {
        this.adUnitId = adUnitId;
        this.format = format;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    void setAdListener(MaxAdListener listener) {
        this.listener = listener;
    }

    MaxAdListener getAdListener() {
        return listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    public void loadAd() {
        MaxStandIn.load(adUnitId, format, listener, () -> ready = true);
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Nothing is shown. Displayed, revenue, any reward and hidden callbacks all run in one posted
     * task, as if the user closed the ad at once.
     */
    public void showAd() {
        MaxAdListener l = listener;
        if (!ready) {
            if (l != null) {
                l.onAdDisplayFailed(MaxStandIn.ad(adUnitId, format, 0), MaxStandIn.error(-24, "Ad is not ready"));
            }
            return;
        }
        ready = false;
        MaxAd ad = MaxStandIn.ad(adUnitId, format, 0.002);
        standin.AdsFill.post(() -> {
            if (l != null) {
                l.onAdDisplayed(ad);
            }
            if (revenueListener != null) {
                revenueListener.onAdRevenuePaid(ad);
            }
            beforeHidden(ad);
            if (l != null) {
                l.onAdHidden(ad);
            }
        });
    }

    void beforeHidden(MaxAd ad) {
    }

    public void destroy() {
        ready = false;
        listener = null;
    }
}
