/*
 * A no-argument Kotlin function object that logs the native banner SHOWED event with the ad name,
 * the script name and the loader's fromMultiType flag. The flag is read when invoke runs, not when
 * the object is built.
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

public final class ShownTrackingFunction extends Lambda implements Function0 {
    public final Activity $activity;
    public final NativeBannerAdLoader this$0;
    public final String $screen;

    @Override
    public final Object invoke() {
        // Passes three key/value pairs as extra fields, the last one turned into a string.
        TrackingManager.INSTANCE.trackingAllAds($activity, ActionAdsName.NATIVE_BANNER, StatusAdsResult.SHOWED, $screen, ActionWithAds.SHOW_ADS, new Pair("ads_name", AdsName.AD_FAN.getValue()), new Pair("script_name", AdsScriptName.NATIVE_CUSTOM_FAN_NORMAL.getValue()), new Pair("from_multi_type", String.valueOf(this$0.fromMultiType)));
        return Unit.INSTANCE;
    }

    public ShownTrackingFunction(Activity activity, String str, NativeBannerAdLoader nativeBannerAdLoader) {
        // super(0) declares arity zero for the Kotlin Lambda base.
        super(0);
        this.$activity = activity;
        this.$screen = str;
        this.this$0 = nativeBannerAdLoader;
    }
}
