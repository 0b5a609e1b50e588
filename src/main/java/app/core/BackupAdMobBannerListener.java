/*
 * Handles the Google Mobile Ads banner lifecycle callbacks for one ad unit id. Each event is
 * tracked through TrackingManager as a BANNER action with the AD_MOB name and the id, and most
 * events are also passed to the reporter along with the script name. A failed load runs the fixed
 * loadCallback. A successful load runs the function stored in the shared holder and then clears
 * it. The holder's value is the only state that changes after construction.
 */
package app.core;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import android.app.Activity;
import android.util.Log;

import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsScriptName;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;
import com.meltato.sdk.common.sdk_ads.tracking.TrackingManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class BackupAdMobBannerListener extends AdListener {
    public final String adId;
    public final AdsScriptName scriptName;
    /**
     * Invoked on every failed load without a null check, so it must be non-null whenever a load
     * can fail.
     */
    public final Function0<Unit> loadCallback;
    /**
     * The creator of the holder shares it, and onAdLoaded nulls its value. A stored function
     * therefore runs at most once unless the creator stores it again.
     */
    public final Holder<Function0<Unit>> loadHolder;
    public final AdsListener reporter;
    public final Activity activity;

    public BackupAdMobBannerListener(

            AdsListener reporter,
            String adId,
            AdsScriptName scriptName,
            Activity activity,
            Function0<Unit> loadCallback,
            Holder loadHolder) {
        super();
        this.reporter = reporter;
        this.adId = adId;
        this.scriptName = scriptName;
        this.activity = activity;
        this.loadCallback = loadCallback;
        this.loadHolder = loadHolder;
    }


    @Override
    public final void onAdClicked() {
        this.reporter.f(this.adId, AdsName.AD_FAN.getValue(), this.adId, scriptName);
        TrackingManager.INSTANCE.logEventAds(activity, ActionAdsName.BANNER, StatusAdsResult.CLICKED, AdsName.AD_MOB.getValue(), this.adId);
    }

    @Override
    public final void onAdClosed() {
        AdsListener listener = this.reporter;
        // Only this handler checks for a null reporter. The click, impression, open and loaded
        // handlers call it directly.
        if (listener != null) {
            String adsName = AdsName.AD_FAN.getValue();
            String id = this.adId;
            listener.a(id, adsName, this.adId, scriptName);
        }
        TrackingManager.INSTANCE.logEventAds(activity, ActionAdsName.BANNER, StatusAdsResult.CLOSE, AdsName.AD_MOB.getValue(), this.adId);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {

        // The callback runs before logging, so if it throws, the failure is neither logged nor
        // tracked.
        this.loadCallback.invoke();
        StatusAdsResult result = StatusAdsResult.LOAD_FAIL;
        Log.e("sdk_ads_tag", new StringBuilder().append("Banner: ").append(result).toString());
        TrackingManager.INSTANCE.logEventAds(activity, ActionAdsName.BANNER, result, AdsName.AD_MOB.getValue(), this.adId);
    }

    @Override
    public final void onAdImpression() {
        this.reporter.b(this.adId, AdsName.AD_FAN.getValue(), this.adId, scriptName);
        TrackingManager.INSTANCE.logEventAds(activity, ActionAdsName.BANNER, StatusAdsResult.IMPRESSION, AdsName.AD_MOB.getValue(), this.adId);
    }

    @Override
    public final void onAdLoaded() {
        // Fire the pending callback once, then clear it
        Function0<Unit> pending = this.loadHolder.value;
        if (pending != null) {
            pending.invoke();
        }

        // Clearing happens after the pending call, so if that call throws, the holder keeps its
        // function and LOADED is never tracked.
        this.loadHolder.value = null;
        StatusAdsResult result = StatusAdsResult.LOADED;
        Log.e("sdk_ads_tag", new StringBuilder().append("Banner: ").append(result).toString());
        TrackingManager.INSTANCE.logEventAds(activity, ActionAdsName.BANNER, result, AdsName.AD_MOB.getValue(), this.adId);
        // The reporter is called last, so the LOADED event is already tracked even if this call
        // throws.
        AdsListener listener = this.reporter;
        String adsName = AdsName.AD_MOB.getValue();
        String id = this.adId;

        listener.d("", adsName, id, scriptName);
    }


    @Override
    public final void onAdOpened() {
        // Calls the same reporter method as onAdImpression, but tracking records SHOWED rather
        // than IMPRESSION.
        this.reporter.b(this.adId, AdsName.AD_FAN.getValue(), this.adId, scriptName);
        TrackingManager.INSTANCE.logEventAds(activity, ActionAdsName.BANNER, StatusAdsResult.SHOWED, AdsName.AD_MOB.getValue(), this.adId);
    }
}
