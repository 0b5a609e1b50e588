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

    /**
     * The alphas of a fade-through at progress (0..1): the start fades out over the first half
     * (out[0]), then the end fades in over the second half (out[1]).
     */
    public static void fillCrossfadeAlphas(float[] out, float progress) {
        if (progress <= 0.5f) {
            out[0] = 1f - progress * 2f;
            out[1] = 0f;
        } else {
            out[0] = 0f;
            out[1] = progress * 2f - 1f;
        }
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
