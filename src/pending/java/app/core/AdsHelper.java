package app.core;

import android.app.Activity;

import com.meltato.sdk.common.sdk_ads.BaseSdkController;
import com.meltato.sdk.common.sdk_ads.listener.CommonAdsListenerAdapter;

/** Shows a screen's full-screen ad with the controller's default block time. */
public final class AdsHelper {
    private AdsHelper() {
    }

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
