// Stand-in for Google Mobile Ads / Ad Manager (com.google.android.gms.ads), which no registry serves: never shows a real ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.ViewGroup;

/** A banner view: a load answers from the stand-in's fill setting; a filled banner shows nothing. */
public abstract class BaseAdView extends ViewGroup {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;
    private OnPaidEventListener onPaidEventListener;
    private ResponseInfo responseInfo;
    private boolean destroyed;

    protected BaseAdView(Context context) {
        super(context);
    }

    public void loadAd(AdRequest request) {
        if (adSize == null || adUnitId == null) {
            throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
        standin.AdsFill.post(() -> {
            if (destroyed || adListener == null) {
                return;
            }
            // A fill here reports a load, an impression and a fixed paid event of 1000 micros USD
            // at once, where the real SDK reports each as it happens.
            if (standin.AdsFill.fills("admob")) {
                responseInfo = new ResponseInfo("com.google.ads.mediation.admob.AdMobAdapter");
                adListener.onAdLoaded();
                adListener.onAdImpression();
                if (onPaidEventListener != null) {
                    onPaidEventListener.onPaidEvent(new AdValue(1, "USD", 1000L));
                }
            } else {
                adListener.onAdFailedToLoad(LoadAdError.noFill());
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }

    /**
     * Pause and resume do nothing in this stub, unlike the real view, which pauses and resumes the
     * banner.
     */
    public void pause() {
    }

    public void resume() {
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
