/*
 * Defers showing a cached MAX banner until the controller's load has finished. The controller's
 * maxHolder value is cast to BannerAdsMax, and its showCachedBanner is called with the task's
 * captured arguments.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import android.view.ViewGroup;

/**
 * Shows a MAX banner from the cache once the load that BannerAdsController started has finished.
 */
public final class MaxShowTask extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Read only at run time, so the holder's value at that moment is used.
     */
    public final BannerAdsController controller;
    public final Activity activity;
    public final ViewGroup container;
    public final String screen;
    public final String trackingScreen;
    /**
     * Passed through unchanged to showCachedBanner.
     */
    public final boolean fromMultiType;
    public final AdsListener listener;

    public MaxShowTask(BannerAdsController controller, Activity activity, ViewGroup container, String screen, String trackingScreen, boolean fromMultiType, AdsListener listener) {
        super(0);
        this.controller = controller;
        this.activity = activity;
        this.container = container;
        this.screen = screen;
        this.trackingScreen = trackingScreen;
        this.fromMultiType = fromMultiType;
        this.listener = listener;
    }

    @Override
    public final Unit invoke() {
        ((BannerAdsMax) controller.maxHolder.getValue()).showCachedBanner(activity, container, screen, trackingScreen, true, fromMultiType, listener);
        return Unit.INSTANCE;
    }
}
