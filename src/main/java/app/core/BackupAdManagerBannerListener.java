/*
 * Reacts to the lifecycle callbacks of one AdManagerAdView banner. Every callback logs a BANNER
 * event through TrackingManager, tagged with the AD_MOB name and the ad unit id. Five of the six
 * callbacks also pass the ad unit id, provider name and script name on to a method of adsListener.
 * A successful load puts the banner view into the container in place of whatever it held. A failed
 * load runs the supplied callback instead. All collaborators are final and set once by the
 * constructor.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsScriptName;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;
import com.meltato.sdk.common.sdk_ads.tracking.TrackingManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdView;

public final class BackupAdManagerBannerListener extends AdListener {

    /**
     * Receives the forwarded events; onAdImpression is the only callback that checks it for null
     * before calling it.
     */
    public final AdsListener adsListener;

    public final String adUnitId;

    public final AdsScriptName scriptName;

    public final Activity activity;

    /**
     * Invoked only from onAdFailedToLoad; no other callback runs it.
     */
    public final Function0<Unit> loadCallback;

    /**
     * Emptied and given the banner view each time the banner loads.
     */
    public final ViewGroup container;

    /**
     * The banner these callbacks report on; it enters the view hierarchy only through onAdLoaded.
     */
    public final AdManagerAdView ad;

    public BackupAdManagerBannerListener(AdsListener adsListener, String adUnitId, AdsScriptName adsScriptName, Activity activity, Function0<Unit> loadCallback, ViewGroup viewGroup, AdManagerAdView adManagerAdView) {
        this.adsListener = adsListener;
        this.adUnitId = adUnitId;
        this.scriptName = adsScriptName;
        this.activity = activity;
        this.loadCallback = loadCallback;
        this.container = viewGroup;
        this.ad = adManagerAdView;
    }

    @Override
    public final void onAdClicked() {
        AdsName adsName = AdsName.AD_MOB;
        // The ad unit id fills both the first and the third argument; the same pattern holds for
        // the close, impression and open forwards.
        this.adsListener.f(this.adUnitId, adsName.getValue(), this.adUnitId, this.scriptName);
        TrackingManager.INSTANCE.logEventAds(this.activity, ActionAdsName.BANNER, StatusAdsResult.CLICKED, adsName.getValue(), this.adUnitId);
    }

    @Override
    public final void onAdClosed() {
        AdsName adsName = AdsName.AD_MOB;
        this.adsListener.a(this.adUnitId, adsName.getValue(), this.adUnitId, this.scriptName);
        TrackingManager.INSTANCE.logEventAds(this.activity, ActionAdsName.BANNER, StatusAdsResult.CLOSE, adsName.getValue(), this.adUnitId);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Throws at once if the SDK passes a null error, so neither the callback nor the logging
        // runs.
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        // The caller's callback runs before logging, so it is reached even if the tracking call
        // below throws.
        this.loadCallback.invoke();
        StatusAdsResult statusAdsResult = StatusAdsResult.LOAD_FAIL;
        // Both load outcomes are written at error level under the same tag, so success and failure
        // show up together in one filter.
        Log.e("sdk_ads_tag", "Banner: " + statusAdsResult);
        TrackingManager.INSTANCE.logEventAds(this.activity, ActionAdsName.BANNER, statusAdsResult, AdsName.AD_MOB.getValue(), this.adUnitId);
    }

    @Override
    public final void onAdImpression() {
        AdsListener adsListener = this.adsListener;
        if (adsListener != null) {
            adsListener.b(this.adUnitId, AdsName.AD_MOB.getValue(), this.adUnitId, this.scriptName);
        }
        TrackingManager.INSTANCE.logEventAds(this.activity, ActionAdsName.BANNER, StatusAdsResult.IMPRESSION, AdsName.AD_MOB.getValue(), this.adUnitId);
    }

    @Override
    public final void onAdLoaded() {
        // Clearing first means each successful load leaves the banner as the container's only
        // child, even when this listener fires more than once.
        this.container.removeAllViews();
        this.container.addView(this.ad);
        StatusAdsResult statusAdsResult = StatusAdsResult.LOADED;
        Log.e("sdk_ads_tag", "Banner: " + statusAdsResult);
        TrackingManager.INSTANCE.logEventAds(this.activity, ActionAdsName.BANNER, statusAdsResult, AdsName.AD_MOB.getValue(), this.adUnitId);
        // Unlike the other forwards, the first argument here is an empty string rather than the ad
        // unit id, and the forward comes after the tracking call.
        this.adsListener.d("", AdsName.AD_MOB.getValue(), this.adUnitId, this.scriptName);
    }

    @Override
    public final void onAdOpened() {
        AdsName adsName = AdsName.AD_MOB;
        this.adsListener.g(this.adUnitId, adsName.getValue(), this.adUnitId, this.scriptName);
        TrackingManager.INSTANCE.logEventAds(this.activity, ActionAdsName.BANNER, StatusAdsResult.SHOWED, adsName.getValue(), this.adUnitId);
    }
}
