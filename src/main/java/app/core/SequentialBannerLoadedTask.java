/*
 * Runs as a Kotlin no-argument lambda once an AdMob banner has loaded. It logs and tracks a LOADED
 * event. It then counts the entries in the controller's loadedAds list that hold a loaded ad with
 * a higher priority than this one. The new AdView is added to that shared list only when fewer
 * than two such entries exist, and the optional callback is told the load finished either way.
 */
package app.core;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;

import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsDetail;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.BaseLoadedAdsDto;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;
import com.meltato.sdk.common.sdk_ads.tracking.TrackingManager;
import com.google.android.gms.ads.AdView;

public final class SequentialBannerLoadedTask extends Lambda implements Function0 {
    public final Activity activity;
    public final BannerAdsMob controller;
    public final AdsDetail adsDetail;
    public final AdView adView;
    public final AdsLoadResultListener callback;

    public SequentialBannerLoadedTask(Activity activity, BannerAdsMob controller, AdsDetail adsDetail, AdView adView, AdsLoadResultListener callback) {
        super(0);
        this.activity = activity;
        this.controller = controller;
        this.adsDetail = adsDetail;
        this.adView = adView;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        StatusAdsResult adsResult = StatusAdsResult.LOADED;
        CommonUtils.logAdsResult("BaseBannerAds BannerAdsMob : ", adsResult, "message");
        TrackingManager.INSTANCE.logEventAds(activity, ActionAdsName.BANNER, adsResult, AdsName.AD_MOB.getValue(),
                "ads_banner");

        BaseBannerAds loader = controller;
        Iterable<BaseLoadedAdsDto<AdView>> loadedAds = loader.loadedAds;

        int itemHigherPriorityCount = 0;
        for (BaseLoadedAdsDto<AdView> item : loadedAds) {
            if (!(item.getPriority() > adsDetail.getPriority() && item.getLoadedAd() != null)) {
                continue;
            }
            // The pre-increment lets the check see the new count; an int that passes
            // Integer.MAX_VALUE wraps negative, and this turns that into an ArithmeticException.
            if (++itemHigherPriorityCount < 0)
                throw new ArithmeticException("Count overflow has happened.");
        }

        // Example: loaded entries with priorities 5 and 7 and this ad at 3 give a count of 2, so
        // the ad is skipped; at priority 6 only the 7 counts, so the ad is added.
        boolean addItem = itemHigherPriorityCount < 2;
        if (addItem) {
            // The id is trimmed before it is stored, so spaces around the configured id are
            // dropped.
            String idAds = StringsKt.trim((CharSequence) adsDetail.getIdAds()).toString();
            BaseLoadedAdsDto<AdView> dto = new BaseLoadedAdsDto<>(idAds, true, adView, adsDetail.getPriority());
            loader.loadedAds.add(dto);

            String message = "BaseBannerAds BannerAdsMob loadAdsNext onAdLoaded add ads priority=" + adsDetail.getPriority();
            Intrinsics.checkNotNullParameter(message, "message");
        } else {
            String message2 = "BaseBannerAds BannerAdsMob loadAdsNext onAdLoaded not add ads priority=" + adsDetail.getPriority();
            Intrinsics.checkNotNullParameter(message2, "message");
        }
        String debugMessage = "BaseBannerAds BannerAdsMob loadAdsNext onAdLoaded priority=" + adsDetail.getPriority();
        Intrinsics.checkNotNullParameter(debugMessage, "message");
        AdsLoadResultListener callback = this.callback;
        // callback may be null; when present, it is called whether or not the ad was added.
        if (callback != null) {
            callback.onAdsLoaded();
        }

        // A Kotlin Function0 must return an object, and here that object is Unit.
        return Unit.INSTANCE;
    }

}
