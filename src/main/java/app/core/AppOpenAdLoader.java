package app.core;

import android.content.Context;

import com.applovin.mediation.ads.MaxAppOpenAd;
import com.meltato.sdk.common.sdk_ads.listener.ShowOpenAdsListener;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionWithAds;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsScriptName;
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsLoadedItem;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;
import com.meltato.sdk.common.sdk_ads.tracking.TrackingManager;
import com.meltato.sdk.common.sdk_ads.utils.UtilsAds;

import java.lang.ref.WeakReference;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Loads AppLovin MAX app-open ads into loadedAds; AppOpenMaxListener reports each load and show
 * back here and to the show listeners.
 */
public final class AppOpenAdLoader extends AdsLoaderBase<OpenAdsLoadedItem<MaxAppOpenAd>> {
    public String adUnitId = "";
    public boolean isShowing;
    public ShowOpenAdsListener showListener;
    public ShowOpenAdsListener secondaryShowListener;

    public AppOpenAdLoader(WeakReference<Context> contextRef) {
        super(contextRef);
    }

    public final void setShowing(boolean showing) {
        this.isShowing = showing;
    }

    /**
     * True when a loaded ad younger than four hours is kept. As in AppOpenAdsLoader, with
     * checkPriority and parallelMode both set only an ad loaded with a priority above 0 counts.
     */
    public final boolean hasValidCachedAd(boolean checkPriority) {
        long now = new Date().getTime();
        for (OpenAdsLoadedItem<MaxAppOpenAd> item : loadedAds) {
            if (item.getLoadedAd() != null && now - item.getLoadedTime() < 14400000L
                    && (!checkPriority || !parallelMode || item.getPriority() > 0)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Starts a load of adsId unless the user bought the app, the id is blank, a load is running or
     * a fresh ad is already kept. As in AppOpenAdsLoader, a kept ad is reported to the listener as
     * a failed load except on the first request.
     */
    public final void loadAds(String adsId, String trackingScreen, boolean isFirst) {
        Intrinsics.checkNotNullParameter(adsId, "adsId");
        Context context = contextRef.get();
        if (context == null || UtilsAds.INSTANCE.checkIsPurchase() || StringsKt.isBlank(adsId) || isLoading) {
            return;
        }
        if (hasValidCachedAd(false)) {
            if (!isFirst && listener != null) {
                listener.onAdsLoadFail();
            }
            return;
        }
        adUnitId = adsId;
        lastAdsId = adsId;
        isLoading = true;
        long startTime = System.currentTimeMillis();
        TrackingManager.INSTANCE.trackingAllAds(context, ActionAdsName.OPEN, StatusAdsResult.START_LOAD, trackingScreen,
                ActionWithAds.LOAD_ADS, adsId, startTime, AdsScriptName.OPEN_MAX_NORMAL.getValue());
        MaxAppOpenAd ad = new MaxAppOpenAd(adsId, context);
        ad.setListener(new AppOpenMaxListener(this, startTime, ad, adsId, trackingScreen));
        ad.setRevenueListener(new ContextPaidEventHandler(0, this, adsId));
        ad.loadAd();
    }
}
