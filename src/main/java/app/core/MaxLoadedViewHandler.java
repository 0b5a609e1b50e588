/*
 * Finishes one preloaded MAX MREC view. The view is stored in its BaseLoadedAdsDto entry, which
 * joins the manager's loadedAds list once. The manager's loading flag is then cleared, and last of
 * all the listener's d is called with the screens and the normal MAX native script.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.applovin.mediation.ads.MaxAdView;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsScriptName;
import com.meltato.sdk.common.sdk_ads.model.dto.BaseLoadedAdsDto;

/**
 * Runs once when a preloaded MAX MREC view has loaded: marks its entry loaded, queues it in the
 * manager, clears the loading flag and tells the listener.
 */
public final class MaxLoadedViewHandler extends Lambda<Unit> implements Function0<Unit> {
    public final BaseLoadedAdsDto<MaxAdView> loadedAd;
    public final AdsListener adsListener;
    public final String screen;
    public final String trackingScreen;
    public final MaxNativeAdManager manager;
    public final MaxAdView adView;

    public MaxLoadedViewHandler(BaseLoadedAdsDto<MaxAdView> loadedAd, AdsListener adsListener, String screen, String trackingScreen, MaxNativeAdManager manager, MaxAdView adView) {
        super(0);
        this.loadedAd = loadedAd;
        this.adsListener = adsListener;
        this.screen = screen;
        this.trackingScreen = trackingScreen;
        this.manager = manager;
        this.adView = adView;
    }

    @Override
    public final Unit invoke() {
        // The entry is filled before it is queued, so any reader of loadedAds sees a loaded view.
        loadedAd.setLoaded(true);
        loadedAd.setLoadedAd(adView);
        // The contains check keeps loadedAds free of duplicates when the same entry is handled
        // again.
        if (!manager.loadedAds.contains(loadedAd)) {
            manager.loadedAds.add(loadedAd);
        }
        // Cleared before the listener call, so a load started from that call is not blocked.
        manager.setLoading(false);
        adsListener.d(screen, AdsName.AD_MAX.getValue(), trackingScreen, AdsScriptName.NATIVE_MAX_NORMAL);
        return Unit.INSTANCE;
    }
}
