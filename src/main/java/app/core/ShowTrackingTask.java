package app.core;

import kotlin.Pair;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.app.Activity;

import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionWithAds;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsScriptName;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;
import com.meltato.sdk.common.sdk_ads.tracking.TrackingManager;

/**
 * Zero-argument Kotlin function that, when invoked, reports a shown native banner to the tracking
 * manager with the screen name and three tags: the Ad Manager network, the custom native script
 * name and the controller's multi-type flag.
 */
public final class ShowTrackingTask extends Lambda implements Function0 {
    public final Activity activity;
    public final String screen;
    public final NativeAdController controller;

    @Override
    public final Object invoke() {
        // multiType is read when invoke runs, not at construction, and is written as the string
        // true or false.
        TrackingManager.instance.trackingAllAds(this.activity, ActionAdsName.NATIVE_BANNER, StatusAdsResult.SHOWED, this.screen, ActionWithAds.SHOW_ADS, new Pair<String, String>("ads_name", AdsName.AD_MANAGER.getValue()), new Pair<String, String>("script_name", AdsScriptName.NATIVE_CUSTOM_ADMANAGER_NORMAL.getValue()), new Pair<String, String>("from_multi_type", this.controller.multiType ? "true" : "false"));
        return Unit.INSTANCE;
    }

    public ShowTrackingTask(Activity activity, String screen, NativeAdController controller) {
        // Arity 0 matches Function0.
        super(0);
        this.activity = activity;
        this.screen = screen;
        this.controller = controller;
    }
}
