/*
 * Defers an ad display: everything showAds needs is captured once at construction, and invoke()
 * hands it to the banner controller's AdMob controller and then returns Unit. The captured values
 * are final, so every invocation repeats the same call with the same arguments.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.app.Activity;
import android.view.ViewGroup;

import com.meltato.sdk.common.sdk_ads.BaseSdkController;

public final class AdShowTask extends Lambda implements Function0 {
    public final BannerAdsController controller;
    public final Activity activity;
    public final ViewGroup container;
    public final String placement;
    public final String adUnitId;
    public final boolean enabled;
    public final AdsListenerAdapter listener;

    public AdShowTask(BannerAdsController controller, Activity activity, ViewGroup container, String placement, String adUnitId, boolean enabled, AdsListenerAdapter listener) {
        // Arity 0 matches Function0: invoke() takes no arguments and uses only the values stored
        // here.
        super(0);
        this.controller = controller;
        this.activity = activity;
        this.container = container;
        this.placement = placement;
        this.adUnitId = adUnitId;
        this.enabled = enabled;
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        BannerAdsController bannerAdsController = this.controller;
        Activity activity = this.activity;
        ViewGroup viewGroup = this.container;
        String placement = this.placement;
        String adUnitId = this.adUnitId;
        boolean enabled = this.enabled;
        AdsListenerAdapter listener = this.listener;
        // The fifth argument is fixed at true, while every other argument comes unchanged from the
        // constructor.
        bannerAdsController.getAdMobController().showAds(activity, viewGroup, placement, adUnitId, true, enabled, listener);
        return Unit.INSTANCE;
    }
}
