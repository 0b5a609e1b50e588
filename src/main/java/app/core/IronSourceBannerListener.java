/*
 * Relays IronSource banner events to tracking and to the app's ads listener. Click, dismiss and
 * load events each log a banner event tagged with the IronSource ad name and "ads_banner", then
 * pass placement, ad name, slot name and the normal IronSource banner script name to one of the
 * listener's callbacks. A load failure instead hands all captured state back to the banner
 * controller so it can try another banner, and then logs the failure. The activity, container,
 * placement, slot and listener are captured once at construction and reused by every callback.
 */
package app.core;

import android.app.Activity;
import android.view.ViewGroup;

import com.meltato.sdk.common.sdk_ads.BannerTrackingListener;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsScriptName;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;
import com.meltato.sdk.common.sdk_ads.tracking.TrackingManager;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

public final class IronSourceBannerListener implements BannerListener
{
    public final Activity activity;
    /**
     * Declared as AdsListener but assigned from a BannerTrackingListener argument, so that type
     * must be assignable to AdsListener; its f, a and d methods receive the click, dismiss and
     * load results.
     */
    public final AdsListener listener;
    public final String placement;
    public final String slotName;
    /**
     * The controller and container are read only on the load-failure path, which passes them on so
     * a replacement banner can be placed in the same view.
     */
    public final BannerAdsController loader;
    public final ViewGroup container;
    
    public IronSourceBannerListener(final Activity activity, final BannerTrackingListener listener, final String placement, final String slotName, final BannerAdsController loader, final ViewGroup container) {
        this.activity = activity;
        this.listener = listener;
        this.placement = placement;
        this.slotName = slotName;
        this.loader = loader;
        this.container = container;
    }
    
    @Override
    public final void onBannerAdClicked() {
        final TrackingManager instance = TrackingManager.INSTANCE;
        final Activity activity = this.activity;
        final ActionAdsName banner = ActionAdsName.BANNER;
        final StatusAdsResult clicked = StatusAdsResult.CLICKED;
        final AdsName ad_IRON = AdsName.AD_IRON;
        final String value = ad_IRON.getValue();
        final String ads_banner = "ads_banner";
        instance.logEventAds(activity, banner, clicked, value, ads_banner);
        this.listener.f(this.placement, ad_IRON.getValue(), this.slotName, AdsScriptName.BANNER_IRON_NORMAL);
    }
    
    /**
     * Screen-presented and left-application events are neither logged nor forwarded.
     */
    @Override
    public final void onBannerAdScreenPresented() {
    }
    
    @Override
    public final void onBannerAdLeftApplication() {
    }
    
    @Override
    public final void onBannerAdScreenDismissed() {
        final TrackingManager instance = TrackingManager.INSTANCE;
        final Activity activity = this.activity;
        final ActionAdsName banner = ActionAdsName.BANNER;
        final StatusAdsResult close = StatusAdsResult.CLOSE;
        final AdsName ad_IRON = AdsName.AD_IRON;
        final String value = ad_IRON.getValue();
        final String ads_banner = "ads_banner";
        instance.logEventAds(activity, banner, close, value, ads_banner);
        this.listener.a(this.placement, ad_IRON.getValue(), this.slotName, AdsScriptName.BANNER_IRON_NORMAL);
    }
    
    @Override
    public final void onBannerAdLoadFailed(final IronSourceError ironSourceError) {
        final BannerAdsController loader = this.loader;
        final Activity activity = this.activity;
        final ViewGroup container = this.container;
        final String placement = this.placement;
        final String slotName = this.slotName;
        final AdsListener listener = this.listener;
        // The fallback load is requested before the failure is logged, and the error object is
        // neither inspected nor passed on.
        loader.loadOtherBanner(activity, container, placement, slotName, listener);
        TrackingManager.INSTANCE.logEventAds(activity, ActionAdsName.BANNER, StatusAdsResult.LOAD_FAIL, AdsName.AD_IRON.getValue(), "ads_banner");
    }
    
    @Override
    public final void onBannerAdLoaded() {
        final TrackingManager instance = TrackingManager.INSTANCE;
        final Activity activity = this.activity;
        final ActionAdsName banner = ActionAdsName.BANNER;
        final StatusAdsResult loaded = StatusAdsResult.LOADED;
        final AdsName ad_IRON = AdsName.AD_IRON;
        final String value = ad_IRON.getValue();
        final String ads_banner = "ads_banner";
        instance.logEventAds(activity, banner, loaded, value, ads_banner);
        this.listener.d(this.placement, ad_IRON.getValue(), this.slotName, AdsScriptName.BANNER_IRON_NORMAL);
    }
}
