// Stand-in for the IronSource mediation SDK (com.ironsource), which no registry serves: never shows a real ad.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

/**
 * The SDK's one static entry point. Loads answer from the fill setting of network "iron"; an
 * interstitial or rewarded video is ready after a filled load and is used up by its show.
 */
public final class IronSource {
    private static String appKey;
    private static InterstitialListener interstitialListener;
    private static RewardedVideoListener rewardedVideoListener;
    private static boolean interstitialReady;
    private static boolean rewardedVideoAvailable;

    private IronSource() {
    }

    public enum AD_UNIT {
        REWARDED_VIDEO, INTERSTITIAL, OFFERWALL, BANNER, NATIVE_AD
    }

    /**
     * Availability is set once from the local "iron" fill setting and the app key, with no request
     * sent, unlike the SDK.
     */
    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
        IronSource.appKey = appKey;
        for (AD_UNIT unit : adUnits) {
            if (unit == AD_UNIT.REWARDED_VIDEO) {
                // Rewarded video loads itself after init and reports its availability.
                standin.AdsFill.post(() -> {
                    rewardedVideoAvailable = fills();
                    if (rewardedVideoListener != null) {
                        rewardedVideoListener.onRewardedVideoAvailabilityChanged(rewardedVideoAvailable);
                    }
                });
            }
        }
    }

    private static boolean fills() {
        return standin.AdsFill.fills("iron") && appKey != null && !appKey.isEmpty();
    }

    /**
     * Does nothing here; the SDK tracks network changes when asked to.
     */
    public static void shouldTrackNetworkState(Context context, boolean track) {
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    public static void loadInterstitial() {
        standin.AdsFill.post(() -> {
            InterstitialListener l = interstitialListener;
            if (fills()) {
                interstitialReady = true;
                if (l != null) {
                    l.onInterstitialAdReady();
                }
            } else if (l != null) {
                l.onInterstitialAdLoadFailed(new IronSourceError(IronSourceError.ERROR_NO_FILL, "No ads to show"));
            }
        });
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static void showInterstitial() {
        InterstitialListener l = interstitialListener;
        if (!interstitialReady) {
            if (l != null) {
                l.onInterstitialAdShowFailed(new IronSourceError(IronSourceError.ERROR_CODE_NO_ADS_TO_SHOW, "No ads to show"));
            }
            return;
        }
        interstitialReady = false;
        standin.AdsFill.post(() -> {
            if (l != null) {
                // These come back to back with no screen shown; the SDK reports the close only
                // when the user dismisses the ad.
                l.onInterstitialAdOpened();
                l.onInterstitialAdShowSucceeded();
                l.onInterstitialAdClosed();
            }
        });
    }

    public static boolean isRewardedVideoAvailable() {
        return rewardedVideoAvailable;
    }

    public static void showRewardedVideo(String placementName) {
        RewardedVideoListener l = rewardedVideoListener;
        if (!rewardedVideoAvailable) {
            if (l != null) {
                l.onRewardedVideoAdShowFailed(new IronSourceError(IronSourceError.ERROR_CODE_NO_ADS_TO_SHOW, "No ads to show"));
            }
            return;
        }
        rewardedVideoAvailable = false;
        standin.AdsFill.post(() -> {
            if (l != null) {
                l.onRewardedVideoAdOpened();
                l.onRewardedVideoAdStarted();
                l.onRewardedVideoAdEnded();
                // The reward is always one "coin" here; the SDK reads the reward from the
                // placement's settings.
                l.onRewardedVideoAdRewarded(new Placement(placementName, "coin", 1));
                l.onRewardedVideoAdClosed();
                // Nothing reloads after this until init runs again; the SDK loads the next video
                // by itself.
                l.onRewardedVideoAvailabilityChanged(false);
            }
        });
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    public static void loadBanner(IronSourceBannerLayout banner) {
        standin.AdsFill.post(() -> {
            if (banner.isDestroyed() || banner.getBannerListener() == null) {
                return;
            }
            if (fills()) {
                banner.getBannerListener().onBannerAdLoaded();
            } else {
                banner.getBannerListener().onBannerAdLoadFailed(new IronSourceError(IronSourceError.ERROR_NO_FILL, "No ads to show"));
            }
        });
    }

    public static void destroyBanner(IronSourceBannerLayout banner) {
        if (banner != null) {
            banner.destroy();
        }
    }
}
