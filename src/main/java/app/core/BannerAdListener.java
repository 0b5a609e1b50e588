/*
 * Forwards AdMob banner events. Clicks, impressions, openings and closes are logged through
 * TrackingManager under the "ads_banner" label. Clicks, impressions and closes are also passed to
 * the AdsListener when one was given. Load outcomes skip TrackingManager: they write a result line
 * through CommonUtils, then run whatever action the matching holder carries and clear it. The
 * holders come from the caller, which can store a fresh action before the next load.
 */
package app.core;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import android.app.Activity;

import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsDetail;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsScriptName;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;
import com.meltato.sdk.common.sdk_ads.tracking.TrackingManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Bridges AdMob banner callbacks to event tracking and to an optional AdsListener. Load
 * results run one-shot callbacks kept in the two holders.
 */
public final class BannerAdListener extends AdListener {
    /**
     * May be null; every callback reads it once and skips the listener call when it is null.
     */
    public final AdsListener callback;
    public final String adsId;
    public final AdsDetail adsDetail;
    public final String placement;
    public final android.app.Activity activity;
    /**
     * Read and cleared only by onAdFailedToLoad; onAdLoaded leaves it untouched, so after a
     * successful load an action stored here stays pending.
     */
    public final Holder<Function0<Unit>> failedHolder;
    /**
     * Read and cleared only by onAdLoaded, mirroring failedHolder.
     */
    public final Holder<Function0<Unit>> loadedHolder;

    public BannerAdListener(AdsListener adsEventListener,
            String adsId,
            AdsDetail adsDetail,
            String placement,
            android.app.Activity activity,
            Holder<Function0<Unit>> failedHolder,
            Holder<Function0<Unit>> loadedHolder) {
        super();
        this.callback = adsEventListener;
        this.adsId = adsId;
        this.adsDetail = adsDetail;
        this.placement = placement;
        this.activity = activity;
        this.failedHolder = failedHolder;
        this.loadedHolder = loadedHolder;
    }

    @Override
    public final void onAdClicked() {
        TrackingManager.INSTANCE.logEventAds(this.activity, ActionAdsName.BANNER, StatusAdsResult.CLICKED,
                AdsName.AD_MOB.getValue(), "ads_banner");
        AdsListener adsEventListener = this.callback;
        if (adsEventListener != null) {
            adsEventListener.f(this.adsId, AdsName.AD_MOB.getValue(), this.placement,
                    AdsScriptName.BANNER_ADMOB_NORMAL);
        }
    }

    @Override
    public final void onAdClosed() {
        AdsListener adsEventListener = this.callback;
        if (adsEventListener != null) {
            // Unlike click and impression, which pass the AdMob name, this passes
            // adsDetail.getAdsType(), so adsDetail must be non-null here. The listener is told
            // before tracking runs.
            adsEventListener.a(this.adsId, this.adsDetail.getAdsType(), this.placement,
                    AdsScriptName.BANNER_ADMOB_NORMAL);
        }
        TrackingManager.INSTANCE.logEventAds(this.activity, ActionAdsName.BANNER, StatusAdsResult.CLOSE,
                AdsName.AD_MOB.getValue(), "ads_banner");
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Throws if AdMob hands a null error; otherwise the error object is not used further.
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        CommonUtils.logAdsResult("BaseBannerAds BannerAdsMob : ", StatusAdsResult.LOAD_FAIL, "message");
        Holder<Function0<Unit>> adHolder = this.failedHolder;
        Function0<Unit> pending = adHolder.value;
        if (pending != null) {
            pending.invoke();
        }
        // Cleared after the call, so a repeated failure does nothing until a new action is stored.
        // If the action throws, this line is skipped and the action stays set.
        adHolder.value = null;
    }

    @Override
    public final void onAdImpression() {
        TrackingManager.INSTANCE.logEventAds(this.activity, ActionAdsName.BANNER, StatusAdsResult.IMPRESSION,
                AdsName.AD_MOB.getValue(), "ads_banner");
        AdsListener adsEventListener = this.callback;
        if (adsEventListener != null) {
            adsEventListener.b(this.adsId, AdsName.AD_MOB.getValue(), this.placement,
                    AdsScriptName.BANNER_ADMOB_NORMAL);
        }
    }

    @Override
    public final void onAdLoaded() {
        CommonUtils.logAdsResult("BaseBannerAds BannerAdsMob : ", StatusAdsResult.LOADED, "message");
        Holder<Function0<Unit>> adHolder = this.loadedHolder;
        Function0<Unit> pending = adHolder.value;
        if (pending != null) {
            pending.invoke();
        }
        // Same one-shot rule as the failure path: a second onAdLoaded without a new stored action
        // invokes nothing.
        adHolder.value = null;
    }

    @Override
    public final void onAdOpened() {
        // Opening is only tracked; the AdsListener is not notified.
        TrackingManager.INSTANCE.logEventAds(this.activity, ActionAdsName.BANNER, StatusAdsResult.SHOWED,
                AdsName.AD_MOB.getValue(), "ads_banner");
    }
}
