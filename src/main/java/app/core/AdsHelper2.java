package app.core;

import android.app.Activity;

import com.meltato.sdk.common.sdk_ads.BaseSdkController;
import com.meltato.sdk.common.sdk_ads.listener.CommonAdsListenerAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Shows a full-screen ad for a screen with the controller's default block time, and keeps whether
 * one is showing; also the list helpers some screens call.
 */
public final class AdsHelper2 {
    /** Block time the controller uses when a screen gives none. */
    public static final long DEFAULT_BLOCK_TIME_MS = 100L;
    public static boolean showing;
    public static long lastDismissedAt;

    private AdsHelper2() {
    }

    public static void showFullScreenAd(BaseSdkController controller, Activity activity, String screen, String trackingScreen, CommonAdsListenerAdapter listener) {
        controller.showFullAds(activity, screen, trackingScreen, DEFAULT_BLOCK_TIME_MS, listener);
    }

    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... items) {
        return CollectionsKt.arrayListOf(items);
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        return CollectionsKt.listOf(items);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
