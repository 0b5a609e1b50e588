/*
 * A zero-argument Kotlin function object that sends one SHOWED report for a native banner to
 * TrackingManager.trackingAllAds. Along with activity and screen, it adds three key-value pairs:
 * ads name, script name and the multi-type flag. NativeBannerAds stores it in a holder, and the
 * banner listener invokes it on the first load.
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

public final class ShowTrackingAction extends Lambda implements Function0 {

    public final  Activity activity;
    public final  String screen;
    public final  NativeBannerAds nativeBannerAds;

    /**
     * Returns Unit.INSTANCE because Function0 must return an object. The flag is read from
     * nativeBannerAds on each call, so the report holds its value at invoke time as the string
     * "true" or "false".
     */
    @Override
    public final Object invoke() {
        TrackingManager.INSTANCE.trackingAllAds(
                this.activity,
                ActionAdsName.NATIVE_BANNER,
                StatusAdsResult.SHOWED,
                this.screen,
                ActionWithAds.SHOW_ADS,
                new Pair<>("ads_name", AdsName.AD_MOB.getValue()),
                new Pair<>("script_name", AdsScriptName.NATIVE_ADMOB_NORMAL.getValue()),
                new Pair<>("from_multi_type", this.nativeBannerAds.fromMultiType ? "true" : "false")
        );
        return Unit.INSTANCE;
    }

    public ShowTrackingAction(Activity activity, String screen, NativeBannerAds nativeBannerAds) {
        // Passes arity 0 to Kotlin's Lambda base, matching Function0.
        super(0);
        this.activity = activity;
        this.screen = screen;
        this.nativeBannerAds = nativeBannerAds;
    }
}
