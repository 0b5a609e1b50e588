/*
 * Receives the AdsDetail that loadBannerDetail requested. With a detail, it tracks START_LOAD,
 * marks the controller as loading and builds a normal AdMob banner at the adaptive size. Without
 * one, it only clears the loading flag.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;

import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionWithAds;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsDetail;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsScriptName;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;
import com.meltato.sdk.common.sdk_ads.tracking.TrackingManager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Receives the AdMob AdsDetail from getBannerAdsDetailDto and starts one AdView for it. The loaded
 * and failed outcomes reach AdLoadedTask and AdsBannerLoadFailAction through
 * AdMobBannerListener's holders.
 */
public final class BannerDetailCallback extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        AdsDetail adsDetail = (AdsDetail) obj;
        BaseBannerAds bannerAds = controller;
        if (adsDetail != null) {
            // The ads-name field carries the literal before_load_ads_name.
            TrackingManager.INSTANCE.trackingAllAds(liveActivity, ActionAdsName.BANNER, StatusAdsResult.START_LOAD, trackingScreen, ActionWithAds.LOAD_ADS, "before_load_ads_name", AdsScriptName.BANNER_ADMOB_NORMAL.getValue());
            // This class sets the flag here and clears it only in the null-detail branch.
            bannerAds.setAdsLoading(true);
            // context builds the view, while liveActivity serves tracking and the outcome tasks.
            // loadBannerDetail passes the same activity for both.
            AdView adView3 = new AdView(context);
            adView3.setAdSize(BaseBannerAds.getAdSize(context));
            adView3.setAdUnitId(adsDetail.getIdAds());
            AdRequest adRequest3 = new AdRequest.Builder().build();
            Intrinsics.checkNotNullExpressionValue(adRequest3, "Builder().build()");
            adView3.loadAd(adRequest3);
            adView3.setOnPaidEventListener(new AdEventHandler(liveActivity, 2, adsDetail, adView3));
            Holder<Function0<Unit>> callbackHolder = new Holder<>();
            AdLoadedTask loadedCallback = new AdLoadedTask(liveActivity, controller, adsDetail, adView3, listener, screen, trackingScreen);
            callbackHolder.value = loadedCallback;
            Holder<Function0<Unit>> errorCallback = new Holder<>();
            AdsBannerLoadFailAction loadFailAction = new AdsBannerLoadFailAction(liveActivity, listener, adsDetail, screen, trackingScreen);
            errorCallback.value = loadFailAction;
            adView3.setAdListener(new AdMobBannerListener(listener, screen, adsDetail, trackingScreen, liveActivity, errorCallback, callbackHolder));
        } else {
            // With no detail, nothing is requested and the listener is not called, so the caller
            // receives no report on this path.
            bannerAds.setAdsLoading(false);
        }
        return Unit.INSTANCE;
    }

    /**
     * The parameter order follows loadBannerDetail's call: live activity, tracking screen,
     * controller, activity, listener, screen.
     */
    public BannerDetailCallback(Activity activity, String str, BannerAdsMob o, Activity activity2, AdsListener listener, String str2) {
        super(1);
        this.liveActivity = activity;
        this.trackingScreen = str;
        this.controller = o;
        this.context = activity2;
        this.listener = listener;
        this.screen = str2;
    }

    public final BannerAdsMob controller;
    public final Activity context;
    public final Activity liveActivity;
    public final AdsListener listener;
    public final String screen;
    public final String trackingScreen;
}
