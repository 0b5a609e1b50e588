/*
 * No-argument callback that showAds runs after putting an ad view into its container. It records a
 * SHOWED tracking event and then reports the show through the listener's b method, sending the
 * AppLovin ad name and the native script name in both calls.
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

public final class ShowCallback extends Lambda implements Function0 {
    public final Activity $activity;
    public final String $trackingScreen;
    public final boolean $fromMultiType;
    public final AdsListener $adsListener;
    public final String $screen;

    public ShowCallback(Activity activity, String str, boolean z, AdsListener listener, String str2) {
        // Arity 0. The captured values are fixed at construction, so one instance always reports
        // the same screen and tracking screen.
        super(0);
        this.$activity = activity;
        this.$trackingScreen = str;
        this.$fromMultiType = z;
        this.$adsListener = listener;
        this.$screen = str2;
    }

    @Override
    public final Object invoke() {
        // Extra parameters are sent as key-value pairs, and from_multi_type is sent as the string
        // "true" or "false" rather than as a boolean.
        TrackingManager.INSTANCE.trackingAllAds(this.$activity, ActionAdsName.NATIVE, StatusAdsResult.SHOWED, this.$trackingScreen, ActionWithAds.SHOW_ADS, new Pair<String, String>("ads_name", AdsName.AD_MAX.getValue()), new Pair<String, String>("script_name", AdsScriptName.NATIVE_MAX_NORMAL.getValue()), new Pair<String, String>("from_multi_type", this.$fromMultiType ? "true" : "false"));
        // The listener is notified only after tracking, through b, where FailureCallback uses e.
        this.$adsListener.b(this.$screen, AdsName.AD_MAX.getValue(), this.$trackingScreen, AdsScriptName.NATIVE_MAX_NORMAL);
        return Unit.INSTANCE;
    }
}
