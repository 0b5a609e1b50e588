/*
 * A zero-argument Kotlin function that records one native-ad show through
 * TrackingManager.trackingAllAds, tagged as AdMob with the normal native script. Extending Lambda
 * with arity 0 lets it be stored in a Holder of Function0 and invoked like a Kotlin lambda. invoke
 * reads placementName and fromMultiType from the controller on each call, so it reports the
 * controller's state at that moment. fromMultiType is sent as the string "true" or "false".
 */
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

public final class ShowExitAdCallback extends Lambda implements Function0 {
    public final Activity activity;
    public final NativeAdsController controller;

    public ShowExitAdCallback(final Activity activity, final NativeAdsController controller) {
        super(0);
        this.activity = activity;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        TrackingManager trackingManager = TrackingManager.INSTANCE;
        Activity currentActivity = this.activity;
        ActionAdsName actionName = ActionAdsName.NATIVE;
        StatusAdsResult status = StatusAdsResult.SHOWED;
        NativeAdsController adsController = this.controller;
        trackingManager.trackingAllAds(currentActivity, actionName, status, adsController.placementName, ActionWithAds.SHOW_ADS, new Pair<String, String>("ads_name", AdsName.AD_MOB.getValue()), new Pair<String, String>("script_name", AdsScriptName.NATIVE_ADMOB_NORMAL.getValue()), new Pair<String, String>("from_multi_type", adsController.fromMultiType ? "true" : "false"));
        // Returning Unit.INSTANCE fills Function0's Object return for a Unit-typed function.
        return Unit.INSTANCE;
    }
}
