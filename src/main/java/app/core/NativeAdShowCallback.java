/*
 * A no-argument function that logs one native SHOWED event with the SHOW_ADS action for the
 * helper's unit id, tagged with the Ad Manager name, the normal native Ad Manager script name and
 * the helper's multi-type flag as "true" or "false". loadNativeAd stores it in a one-shot holder
 * that GoogleNativeAdListener runs and clears on the first onAdLoaded. Helper fields are read when
 * it runs, not when it is built.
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

public final class NativeAdShowCallback extends Lambda implements Function0 {
    public final Activity activity;
    public final NativeAdHelper helper;

    public NativeAdShowCallback(Activity activity, NativeAdHelper helper) {
        // Arity 0 matches Function0.
        super(0);
        this.activity = activity;
        this.helper = helper;
    }

    @Override
    public final Object invoke() {
        TrackingManager trackingManager = TrackingManager.INSTANCE;
        Activity activity = this.activity;
        String adsUnitId = helper.adUnitId;
        trackingManager.trackingAllAds(activity, ActionAdsName.NATIVE, StatusAdsResult.SHOWED, adsUnitId, ActionWithAds.SHOW_ADS, new Pair<String, String>("ads_name", AdsName.AD_MANAGER.getValue()), new Pair<String, String>("script_name", AdsScriptName.NATIVE_ADMANAGER_NORMAL.getValue()), new Pair<String, String>("from_multi_type", helper.fromMultiType ? "true" : "false"));
        return Unit.INSTANCE;
    }
}
