package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import android.view.ViewGroup;

import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionWithAds;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsScriptName;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;
import com.meltato.sdk.common.sdk_ads.tracking.TrackingManager;
import com.google.android.gms.ads.admanager.AdManagerAdView;

/**
 * Puts a loaded Ad Manager banner into the container and reports a banner SHOWED event, as
 * BannerAdShower does for AdMob.
 */
public final class ManagerBannerAction extends Lambda<Unit> implements Function0<Unit> {
    public final ViewGroup container;
    public final AdManagerAdView adView;
    public final Activity activity;
    public final String trackingScreen;

    public ManagerBannerAction(ViewGroup container, AdManagerAdView adView, Activity activity, String trackingScreen) {
        super(0);
        this.container = container;
        this.adView = adView;
        this.activity = activity;
        this.trackingScreen = trackingScreen;
    }

    @Override
    public final Unit invoke() {
        try {
            // The container is cleared first so this banner is its only child.
            container.removeAllViews();
            container.addView(adView);
            TrackingManager.INSTANCE.trackingAllAds(activity, ActionAdsName.BANNER, StatusAdsResult.SHOWED, trackingScreen, ActionWithAds.SHOW_ADS,
                    AdsName.AD_MANAGER.getValue(), AdsScriptName.BANNER_ADMANAGER_DEFAULT.getValue());
        } catch (RuntimeException e) {
            // A banner that already has a parent cannot be added; it stays where it is.
            LogUtils.logError("banner " + AdsName.AD_MANAGER.getValue() + " cant add ads");
        }
        return Unit.INSTANCE;
    }
}
