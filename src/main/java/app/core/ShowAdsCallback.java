/*
 * Runs once after showAds has attached a banner. It sends a SHOWED event under SHOW_ADS with the
 * AdMob name, the normal-banner script name and whether the call came from a multi-type flow, then
 * calls d on the listener.
 */
package app.core;

import kotlin.Pair;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.app.Activity;

import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionWithAds;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsScriptName;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;
import com.meltato.sdk.common.sdk_ads.tracking.TrackingManager;

public final class ShowAdsCallback extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        TrackingManager tracker = TrackingManager.INSTANCE;
        ActionAdsName actionName = ActionAdsName.BANNER;
        AdsName adsName = AdsName.AD_MOB;
        AdsScriptName scriptName = AdsScriptName.BANNER_ADMOB_NORMAL;
        tracker.trackingAllAds(liveActivity, actionName, StatusAdsResult.SHOWED, trackingScreen, ActionWithAds.SHOW_ADS,
                new Pair<String, String>("ads_name", adsName.getValue()),
                new Pair<String, String>("script_name", scriptName.getValue()),
                new Pair<String, String>("from_multi_type", fromMultiType ? "true" : "false"));

        // The listener is called after tracking, so the event has been sent even if the listener
        // throws.
        listener.d(screen, adsName.getValue(), trackingScreen, scriptName);
        return Unit.INSTANCE;
    }

    public ShowAdsCallback(Activity activity, String str, boolean z, AdsListener listener, String str2) {
        super(0);
        this.liveActivity = activity;
        this.trackingScreen = str;
        this.fromMultiType = z;
        this.listener = listener;
        this.screen = str2;
    }

    public final boolean fromMultiType;
    public final Activity liveActivity;
    public final AdsListener listener;
    public final String screen;
    public final String trackingScreen;
}
