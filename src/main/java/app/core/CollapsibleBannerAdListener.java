/*
 * Reacts to AdMob banner callbacks for a collapsible banner placement. Each event is logged
 * through TrackingManager under the banner action and the AdMob network name, and clicks, closes,
 * impressions and loads also hand the placement, script id and BANNER_ADMOB_COLLAPSIBLE script
 * name to one of the controller's methods. A failed load hands the same activity, container and
 * placement back to bannerAds.showAds, while a successful load runs and clears the callbacks held
 * in the two Holder objects. The Holders come from the constructor, so setting their value to null
 * changes those objects and not a copy.
 */
package app.core;

import kotlin.jvm.functions.Function0;

import com.meltato.sdk.common.sdk_ads.BannerTrackingListener;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.view.ViewGroup;

import com.meltato.sdk.common.sdk_ads.BaseSdkController;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsDetail;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsScriptName;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;
import com.meltato.sdk.common.sdk_ads.tracking.TrackingManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class CollapsibleBannerAdListener extends AdListener {
    public final String placement;
    public final AdsDetail adsDetail;
    public final String scriptId;
    public final Activity activity;
    /**
     * Stored from the constructor's BannerTrackingListener argument; the f, a, b and d calls below
     * all go to it.
     */
    public final AdsListener controller;
    public final BannerAdsMob bannerAds;
    public final Activity activity1;
    public final ViewGroup container;
    /**
     * Each Holder wraps a nullable callback; onAdLoaded runs it at most once and then nulls it, so
     * a later load does not run it again.
     */
    public final Holder<Function0<Unit>> loadCallback;
    public final Holder<Function0<Unit>> failCallback;

    public CollapsibleBannerAdListener(BannerTrackingListener controller, String placement, AdsDetail adsDetail, String scriptId, Activity activity, BannerAdsMob bannerAds, Activity activity1, ViewGroup container, Holder loadCallback, Holder failCallback) {
        this.controller = controller;
        this.placement = placement;
        this.adsDetail = adsDetail;
        this.scriptId = scriptId;
        this.activity = activity;
        this.bannerAds = bannerAds;
        this.activity1 = activity1;
        this.container = container;
        this.loadCallback = loadCallback;
        this.failCallback = failCallback;
    }

    @Override
    public final void onAdClicked() {
        TrackingManager.INSTANCE.logEventAds(this.activity, ActionAdsName.BANNER, StatusAdsResult.CLICKED, AdsName.AD_MOB.getValue(), "ads_banner");
        String adsName = AdsName.AD_MOB.getValue();
        String scriptId = this.scriptId;
        AdsScriptName scriptName = AdsScriptName.BANNER_ADMOB_COLLAPSIBLE;
        this.controller.f(this.placement, adsName, scriptId, scriptName);
    }

    @Override
    public final void onAdClosed() {
        // Unlike the other callbacks, the controller here gets the ad type from adsDetail rather
        // than the AdMob network name.
        String adsType = this.adsDetail.getAdsType();
        String scriptId = this.scriptId;
        AdsScriptName scriptName = AdsScriptName.BANNER_ADMOB_COLLAPSIBLE;
        this.controller.a(this.placement, adsType, scriptId, scriptName);
        TrackingManager.INSTANCE.logEventAds(this.activity, ActionAdsName.BANNER, StatusAdsResult.CLOSE, AdsName.AD_MOB.getValue(), "ads_banner");
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        StatusAdsResult result = StatusAdsResult.LOAD_FAIL;
        // The literal "message" is logged rather than text from loadAdError, which is only checked
        // for null.
        CommonUtils.logAdsResult("BaseBannerAds BannerAdsMob : ", result, "message");
        TrackingManager.INSTANCE.logEventAds(this.activity, ActionAdsName.BANNER, result, AdsName.AD_MOB.getValue(), "ads_banner");
        // Hands the request back to bannerAds.showAds with the same activity, container,
        // placement, script id and controller and both boolean flags false; neither callback
        // holder is touched on failure.
        this.bannerAds.showAds(this.activity1, this.container, this.placement, this.scriptId, false, false, this.controller);
    }

    @Override
    public final void onAdImpression() {
        TrackingManager.INSTANCE.logEventAds(this.activity, ActionAdsName.BANNER, StatusAdsResult.IMPRESSION, AdsName.AD_MOB.getValue(), "ads_banner");
        String adsName = AdsName.AD_MOB.getValue();
        String scriptId = this.scriptId;
        AdsScriptName scriptName = AdsScriptName.BANNER_ADMOB_COLLAPSIBLE;
        this.controller.b(this.placement, adsName, scriptId, scriptName);
    }

    @Override
    public final void onAdLoaded() {
        // Runs the load callback if one is set, then nulls the holder so this callback fires once
        // per holder.
        Holder<Function0<Unit>> holder = this.loadCallback;
        Function0<Unit> callback = holder.value;
        if (callback != null) {
            callback.invoke();
        }

        holder.value = null;
        StatusAdsResult result = StatusAdsResult.LOADED;
        CommonUtils.logAdsResult("BaseBannerAds BannerAdsMob : ", result, "message");
        TrackingManager.INSTANCE.logEventAds(this.activity, ActionAdsName.BANNER, result, AdsName.AD_MOB.getValue(), "ads_banner");
        callback = holder.value;
        if (callback != null) {
            callback.invoke();
        }

        holder.value = null;
        // The fail callback holder is also run and emptied on success, so neither callback remains
        // pending after a load.
        holder = this.failCallback;
        callback = holder.value;
        if (callback != null) {
            callback.invoke();
        }

        holder.value = null;
        String adsName = AdsName.AD_MOB.getValue();
        String scriptId = this.scriptId;
        AdsScriptName scriptName = AdsScriptName.BANNER_ADMOB_COLLAPSIBLE;
        // The controller is told last, after both holders are cleared.
        this.controller.d(this.placement, adsName, scriptId, scriptName);
    }

    @Override
    public final void onAdOpened() {
        TrackingManager.INSTANCE.logEventAds(this.activity, ActionAdsName.BANNER, StatusAdsResult.SHOWED, AdsName.AD_MOB.getValue(), "ads_banner");
    }
}
