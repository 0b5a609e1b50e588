package app.core;

import android.app.Activity;

import com.meltato.sdk.common.sdk_ads.BaseSdkController;
import com.meltato.sdk.common.sdk_ads.listener.CommonAdsListenerAdapter;

/**
 * Shows a screen's full-screen ad with the controller's default block time. An instance is the
 * close listener of a purchase or exit screen: onResult tells whether the screen was closed.
 */
public abstract class AdsHelper {
    protected AdsHelper() {
    }

    public abstract void onResult(boolean closed);

    public static void showFullAds(BaseSdkController controller, Activity activity, String screen, String trackingScreen, CommonAdsListenerAdapter listener) {
        AdsHelper2.showFullScreenAd(controller, activity, screen, trackingScreen, listener);
    }

    public static void showInterstitial(BaseSdkController controller, Activity activity, String screen, String trackingScreen, CommonAdsListenerAdapter listener) {
        AdsHelper2.showFullScreenAd(controller, activity, screen, trackingScreen, listener);
    }

    public static void showAdIfAvailable(BaseSdkController controller, Activity activity, String screen, String trackingScreen, CommonAdsListenerAdapter listener) {
        AdsHelper2.showFullScreenAd(controller, activity, screen, trackingScreen, listener);
    }
}
