/*
 * Turns the ad SDK's callbacks for one native banner request into two reports: a TrackingManager
 * log entry for each event, then a call on the optional AdsEventListener with the screen and a
 * network name. That network name depends on which loader built the listener. A failed load also
 * destroys any ad found in the shared adHolder. The first successful load runs the one-shot action
 * in showTrackingAction and then empties that holder. Only the two holders can change after
 * construction, and both are shared with the code that created the listener.
 */
package app.core;

import android.app.Activity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;
import com.meltato.sdk.common.sdk_ads.tracking.TrackingManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every native banner event goes to TrackingManager first, then to the optional listener, which
 * may be null. Two loaders use it: NativeBannerAds (AdMob) and NativeAdController (Ad Manager); the
 * listener hears the loader's network and its multi-type flag as it stands when the event fires.
 */
public final class NativeBannerAdListener extends AdListener {
    public final Activity activity;
    public final String screen;
    public final AdsEventListener adsEventListener;
    public final NativeBannerAds nativeBannerAds;
    public final NativeAdController controller;
    /**
     * Shared with whoever built the listener; when a load fails, the ad it holds, if any, is
     * destroyed.
     */
    public final Holder<NativeAd> adHolder;
    /**
     * Holds at most one pending action; onAdLoaded runs it and then sets the holder to null, so a
     * second load event does not repeat it.
     */
    public final Holder<Function0<Unit>> showTrackingAction;

    public NativeBannerAdListener(Activity activity, String screen, AdsEventListener adsEventListener,
                                  NativeBannerAds nativeBannerAds, Holder<NativeAd> adHolder, Holder<Function0<Unit>> showTrackingAction) {
        // AdMob path: controller stays null, so adsName() reports the AD_MOB value and the
        // multi-type flag comes from nativeBannerAds.
        this(activity, screen, adsEventListener, nativeBannerAds, null, adHolder, showTrackingAction);
    }

    public NativeBannerAdListener(Activity activity, String screen, AdsEventListener adsEventListener, NativeAdController controller, Holder<NativeAd> nativeAdHolder, Holder<Function0<Unit>> loadCallbackHolder) {
        // Ad Manager path: nativeBannerAds stays null, so adsName() and fromMultiType() both go
        // through controller.
        this(activity, screen, adsEventListener, null, controller, nativeAdHolder, loadCallbackHolder);
    }

    /**
     * Each public constructor passes null for one of the two loaders, and the helpers below choose
     * their branch by testing controller alone.
     */
    private NativeBannerAdListener(Activity activity, String screen, AdsEventListener adsEventListener, NativeBannerAds nativeBannerAds,
                                   NativeAdController controller, Holder<NativeAd> adHolder, Holder<Function0<Unit>> showTrackingAction) {
        this.activity = activity;
        this.screen = screen;
        this.adsEventListener = adsEventListener;
        this.nativeBannerAds = nativeBannerAds;
        this.controller = controller;
        this.adHolder = adHolder;
        this.showTrackingAction = showTrackingAction;
    }

    private String adsName() {
        // Example: built through the controller constructor, an impression reaches the listener as
        // (screen, AD_MANAGER value, controller.multiType).
        return controller != null ? AdsName.AD_MANAGER.getValue() : AdsName.AD_MOB.getValue();
    }

    /** Read when the event fires, so a change made after loading shows up in the report. */
    private boolean fromMultiType() {
        return controller != null ? controller.multiType : nativeBannerAds.fromMultiType;
    }

    /**
     * Each event logs the NATIVE_BANNER action with its status before the listener hears of it, so
     * tracking still happens when adsEventListener is null.
     */
    private void track(StatusAdsResult status) {
        TrackingManager.INSTANCE.logEventAds(activity, ActionAdsName.NATIVE_BANNER, status, AdsName.AD_MOB.getValue(), screen);
    }

    @Override
    public final void onAdClicked() {
        track(StatusAdsResult.CLICKED);
        if (adsEventListener != null) {
            adsEventListener.onAdClicked(screen, adsName());
        }
    }

    @Override
    public final void onAdClosed() {
        track(StatusAdsResult.CLOSE);
        if (adsEventListener != null) {
            adsEventListener.onAdClosed(screen, adsName());
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Throws at once if the SDK passes a null error, before anything is logged.
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        track(StatusAdsResult.LOAD_FAIL);
        if (adsEventListener != null) {
            adsEventListener.onAdBannerFailed(screen, adsName(), loadAdError, fromMultiType());
        }
        // Runs after the listener call and only releases the ad; the holder is not cleared here,
        // so it keeps the destroyed reference.
        NativeAd nativeAd = adHolder.value;
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }

    @Override
    public final void onAdImpression() {
        track(StatusAdsResult.IMPRESSION);
        if (adsEventListener != null) {
            adsEventListener.onAdImpression(screen, adsName(), fromMultiType());
        }
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        track(StatusAdsResult.LOADED);
        // Read, run, then clear: the action fires only while the holder is non-null, so it runs on
        // the first load only. It runs before onAdLoadSuccess, which puts its show report ahead of
        // the listener's callback.
        Function0<Unit> trackingAction = showTrackingAction.value;
        if (trackingAction != null) {
            trackingAction.invoke();
        }
        showTrackingAction.value = null;
        if (adsEventListener != null) {
            adsEventListener.onAdLoadSuccess(screen, adsName(), fromMultiType());
        }
    }

    @Override
    public final void onAdOpened() {
        track(StatusAdsResult.SHOWED);
        if (adsEventListener != null) {
            adsEventListener.onAdOpened(screen, adsName());
        }
    }
}
