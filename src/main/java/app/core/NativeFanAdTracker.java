/*
 * Builds a zero-argument Kotlin callback that, when invoked, reports a shown native FAN ad to the
 * tracking manager, passing the stored activity, the helper's last ad id and three labelled
 * extras, and then returns Unit.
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

public final class NativeFanAdTracker extends Lambda<Object> implements Function0<Object> {
    /**
     * Both fields are set once in the constructor and are read again on each invoke.
     */
    public final Activity activity;
    public final FanNativeAdHelper adConfig;

    @Override
    public final Object invoke() {
        TrackingManager instance = TrackingManager.INSTANCE;
        Activity activity = this.activity;
        ActionAdsName name = ActionAdsName.NATIVE;
        StatusAdsResult result = StatusAdsResult.SHOWED;
        FanNativeAdHelper adConfig = this.adConfig;
        // The ad id and multiType are read when the lambda runs, not when it is built, so they
        // reflect the helper's state at that moment.
        String str = adConfig.getLastAdId();
        ActionWithAds actionWithAds = ActionWithAds.SHOW_ADS;
        // The from_multi_type extra is sent as a string, so a helper whose multiType is true
        // yields the pair ("from_multi_type", "true").
        Pair<String, String>[] pairArr = new Pair[]{
                new Pair<String, String>("ads_name", AdsName.AD_FAN.getValue()),
                new Pair<String, String>("script_name", AdsScriptName.NATIVE_FAN_NORMAL.getValue()),
                new Pair<String, String>("from_multi_type", adConfig.getMultiType() ? "true" : "false")
        };
        instance.trackingAllAds(activity, name, result, str, actionWithAds, pairArr);
        // Returning Unit.INSTANCE meets the Function0 contract for Kotlin callers.
        return Unit.INSTANCE;
    }

    public NativeFanAdTracker(Activity activity, FanNativeAdHelper adConfig) {
        // An arity of 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.activity = activity;
        this.adConfig = adConfig;
    }
}
