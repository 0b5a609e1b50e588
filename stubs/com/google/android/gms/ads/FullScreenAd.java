// Stand-in for Google Mobile Ads / Ad Manager (com.google.android.gms.ads), which no registry serves: never shows a real ad.
package com.google.android.gms.ads;

import android.app.Activity;

/**
 * What the stand-in's full-screen formats share: a filled ad shows once (shown, impression, paid
 * event, then dismissed as if the user closed it); a second show fails.
 */
public abstract class FullScreenAd {
    private final String adUnitId;
    private final ResponseInfo responseInfo = new ResponseInfo("com.google.ads.mediation.admob.AdMobAdapter");
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;
    private boolean shown;

    protected FullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Answers a load after the main looper runs: the ad when the run fills, else no fill. */
    public static <T extends FullScreenAd> void answer(T ad, java.util.function.Consumer<T> onLoaded, java.util.function.Consumer<LoadAdError> onFailed) {
        if (ad.getAdUnitId() == null || ad.getAdUnitId().isEmpty()) {
            AdsFillHolder.post(() -> onFailed.accept(new LoadAdError(AdRequest.ERROR_CODE_INTERNAL_ERROR, "Invalid ad unit ID.", "com.google.android.gms.ads")));
            return;
        }
        AdsFillHolder.post(() -> {
            if (standin.AdsFill.fills("admob")) {
                onLoaded.accept(ad);
            } else {
                onFailed.accept(LoadAdError.noFill());
            }
        });
    }

    protected void showAd(Activity activity, Runnable beforeDismiss) {
        FullScreenContentCallback callback = fullScreenContentCallback;
        if (shown) {
            if (callback != null) {
                callback.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown.", "com.google.android.gms.ads"));
            }
            return;
        }
        shown = true;
        AdsFillHolder.post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
            }
            if (onPaidEventListener != null) {
                onPaidEventListener.onPaidEvent(new AdValue(1, "USD", 5000L));
            }
            if (beforeDismiss != null) {
                beforeDismiss.run();
            }
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public OnPaidEventListener getOnPaidEventListener() {
        return onPaidEventListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    private static final class AdsFillHolder {
        static void post(Runnable r) {
            standin.AdsFill.post(r);
        }
    }
}
