/*
 * Handles AdMob events for the banner built by loadBackupBanner from the backup ad id. Click,
 * open, close and impression events are each logged through TrackingManager under the fixed tag
 * backup_ads_banner. A load result clears the controller's loading flag, logs through CommonUtils,
 * then runs and empties the matching holder's callback.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;

import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;
import com.meltato.sdk.common.sdk_ads.tracking.TrackingManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class BackupAdListener extends AdListener {
    @Override
    public final void onAdClosed() {
        TrackingManager.INSTANCE.logEventAds(activity, ActionAdsName.BANNER, StatusAdsResult.CLOSE, AdsName.AD_MOB.getValue(), "backup_ads_banner");
    }

    public BackupAdListener(Activity activity, BannerAdsMob o, Holder<Function0<Unit>> callbackHolder, Holder<Function0<Unit>> callbackHolder2) {
        this.activity = activity;
        this.controller = o;
        this.failHolder = callbackHolder;
        this.successHolder = callbackHolder2;
    }

    @Override
    public final void onAdOpened() {
        TrackingManager.INSTANCE.logEventAds(activity, ActionAdsName.BANNER, StatusAdsResult.SHOWED, AdsName.AD_MOB.getValue(), "backup_ads_banner");
    }

    @Override
    public final void onAdImpression() {
        TrackingManager.INSTANCE.logEventAds(activity, ActionAdsName.BANNER, StatusAdsResult.IMPRESSION, AdsName.AD_MOB.getValue(), "backup_ads_banner");
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Throws if the error argument is null; its contents are otherwise unused.
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        // On failure the flag is cleared before logging, while onAdLoaded logs first. Either way
        // the flag is clear before the callback runs.
        controller.setAdsLoading(false);
        CommonUtils.logAdsResult("BaseBannerAds BannerAdsMob : ", StatusAdsResult.LOAD_FAIL, "message");
        Holder<Function0<Unit>> holder = failHolder;
        Function0<Unit> callback = holder.value;
        if (callback != null) {
            callback.invoke();
        }
        // Emptying the holder makes the callback one-shot, so a repeated failure event finds null
        // and does nothing. For the backup banner this holder carries BackupLoadFailCallback.
        holder.value = null;
    }

    @Override
    public final void onAdLoaded() {
        CommonUtils.logAdsResult("BaseBannerAds BannerAdsMob : ", StatusAdsResult.LOADED, "message");
        controller.setAdsLoading(false);
        Holder<Function0<Unit>> holder = successHolder;
        Function0<Unit> callback = holder.value;
        if (callback != null) {
            callback.invoke();
        }
        // Same one-shot rule; for the backup banner this holder carries BackupLoadedCallback,
        // which stores the view in the controller.
        holder.value = null;
    }

    @Override
    public final void onAdClicked() {
        TrackingManager.INSTANCE.logEventAds(activity, ActionAdsName.BANNER, StatusAdsResult.CLICKED, AdsName.AD_MOB.getValue(), "backup_ads_banner");
    }

    public final Activity activity;
    public final BannerAdsMob controller;
    /**
     * The holders are the objects loadBackupBanner created, so setting value to null here is
     * visible through them too.
     */
    public final Holder<Function0<Unit>> failHolder;
    public final Holder<Function0<Unit>> successHolder;
}
