/*
 * Invoked by showCachedBanner after it attaches a cached banner. It first tracks a SHOWED /
 * SHOW_ADS banner event tagged with the ads name, script name and fromMultiType flag. It then
 * calls adsListener.b with the screen, the AD_MAX name, trackingScreen and BANNER_MAX_NORMAL.
 */
package app.core;

import kotlin.Pair;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.app.Activity;

import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionWithAds;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsScriptName;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;
import com.meltato.sdk.common.sdk_ads.tracking.TrackingManager;

public final class ShowAdsTrackingAction extends Lambda implements Function0 {
    public final Activity activity;
    public final String trackingScreen;
    public final boolean fromMultiType;
    public final AdsListener adsListener;
    public final String screen;

    public ShowAdsTrackingAction(final Activity activity, final String trackingScreen, final boolean fromMultiType, final AdsListener adsListener, final String screen) {
        // Arity zero, matching Function0.
        super(0);
        this.activity = activity;
        this.trackingScreen = trackingScreen;
        this.fromMultiType = fromMultiType;
        this.adsListener = adsListener;
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        // The pairs are typed String to String, so the boolean is sent as the text "true" or
        // "false".
        TrackingManager.INSTANCE.trackingAllAds(
                this.activity,
                ActionAdsName.BANNER,
                StatusAdsResult.SHOWED,
                this.trackingScreen,
                ActionWithAds.SHOW_ADS,
                new Pair<String, String>("ads_name", AdsName.AD_MAX.getValue()),
                new Pair<String, String>("script_name", AdsScriptName.BANNER_MAX_NORMAL.getValue()),
                new Pair<String, String>("from_multi_type", this.fromMultiType ? "true" : "false")
        );
        // The listener is called only after the tracking call returns, with the same argument
        // layout that the e calls use.
        this.adsListener.b(this.screen, AdsName.AD_MAX.getValue(), this.trackingScreen, AdsScriptName.BANNER_MAX_NORMAL);
        return Unit.INSTANCE;
    }
}
