/*
 * Reacts to the lifecycle events of one Ad Manager banner view. Each event goes to the given
 * AdsListener and is logged through TrackingManager under the banner action and the stored
 * placement. The listener calls carry the same four values each time: placement, the Ad Manager
 * ads name, screen name and the default Ad Manager banner script. A failed load runs the supplied
 * function and then destroys the view. A successful load runs whatever function is waiting in the
 * shared holder and then empties the holder.
 */
package app.core;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsScriptName;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;
import com.meltato.sdk.common.sdk_ads.tracking.TrackingManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdView;

public final class AdManagerBannerListener extends AdListener {
    public final AdsListener callback;
    public final String adPlacement;
    public final String screenName;
    public final Context context;
    /**
     * Invoked only from onAdFailedToLoad, before the failure is logged and the view is destroyed.
     */
    public final Function0<Unit> onDismissed;
    public final AdManagerAdView adView;
    /**
     * Holder shared with the code that built this listener; a function placed in it runs on the
     * next successful load.
     */
    public final Holder<Function0<Unit>> pendingCallback;

    public AdManagerBannerListener(AdsListener adsListener, String str, String str2, Context context, Function0<Unit> onLoadFailed, AdManagerAdView adManagerAdView, Holder<Function0<Unit>> holder) {
        this.callback = adsListener;
        this.adPlacement = str;
        this.screenName = str2;
        this.context = context;
        this.onDismissed = onLoadFailed;
        this.adView = adManagerAdView;
        this.pendingCallback = holder;
    }

    @Override
    public final void onAdClicked() {
        this.callback.f(this.adPlacement, AdsName.AD_MANAGER.getValue(), this.screenName, AdsScriptName.BANNER_ADMANAGER_DEFAULT);
        TrackingManager.INSTANCE.logEventAds(this.context, ActionAdsName.BANNER, StatusAdsResult.CLICKED, AdsName.AD_MANAGER.getValue(), this.adPlacement);
    }

    @Override
    public final void onAdClosed() {
        this.callback.a(this.adPlacement, AdsName.AD_MANAGER.getValue(), this.screenName, AdsScriptName.BANNER_ADMANAGER_DEFAULT);
        TrackingManager.INSTANCE.logEventAds(this.context, ActionAdsName.BANNER, StatusAdsResult.CLOSE, AdsName.AD_MANAGER.getValue(), this.adPlacement);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        // Runs before anything else, so the caller hears about the failure before the view is
        // destroyed at the end of this method.
        this.onDismissed.invoke();
        CommonUtils.logAdsResult("Banner: ", StatusAdsResult.LOAD_FAIL, "message");
        TrackingManager.INSTANCE.logEventAds(this.context, ActionAdsName.BANNER, StatusAdsResult.LOAD_FAIL, AdsName.AD_MANAGER.getValue(), this.adPlacement);
        this.adView.destroy();
    }

    @Override
    public final void onAdImpression() {
        this.callback.b(this.adPlacement, AdsName.AD_MANAGER.getValue(), this.screenName, AdsScriptName.BANNER_ADMANAGER_DEFAULT);
        TrackingManager.INSTANCE.logEventAds(this.context, ActionAdsName.BANNER, StatusAdsResult.IMPRESSION, AdsName.AD_MANAGER.getValue(), this.adPlacement);
    }

    @Override
    public final void onAdLoaded() {
        CommonUtils.logAdsResult("Banner: ", StatusAdsResult.LOADED, "message");
        TrackingManager.INSTANCE.logEventAds(this.context, ActionAdsName.BANNER, StatusAdsResult.LOADED, AdsName.AD_MANAGER.getValue(), this.adPlacement);
        this.callback.d("", AdsName.AD_MANAGER.getValue(), this.screenName, AdsScriptName.BANNER_ADMANAGER_DEFAULT);
        Holder<Function0<Unit>> holder = this.pendingCallback;
        Function0<Unit> pending = holder.value;
        if (pending != null) {
            pending.invoke();
        }
        // Cleared after running, so a stored function fires once; a second onAdLoaded finds null
        // and skips it.
        holder.value = null;
    }

    @Override
    public final void onAdOpened() {
        // Sends the same listener call b as onAdImpression, so an opened banner and an impression
        // look alike to the listener; only the tracking status differs.
        this.callback.b(this.adPlacement, AdsName.AD_MANAGER.getValue(), this.screenName, AdsScriptName.BANNER_ADMANAGER_DEFAULT);
        TrackingManager.INSTANCE.logEventAds(this.context, ActionAdsName.BANNER, StatusAdsResult.SHOWED, AdsName.AD_MANAGER.getValue(), this.adPlacement);
    }
}
