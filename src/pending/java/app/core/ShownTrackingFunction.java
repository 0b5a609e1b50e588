package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionWithAds;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsScriptName;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;
import com.meltato.sdk.common.sdk_ads.tracking.TrackingManager;

/**
 * Tracks that an Audience Network native banner was shown on screen. The loader's listener runs it once,
 * on the first load.
 */
public final class ShownTrackingFunction extends Lambda implements Function0<Object> {
    public final Activity activity;
    public final String screen;
    public final NativeBannerAdLoader loader;

    public ShownTrackingFunction(Activity activity, String screen, NativeBannerAdLoader loader) {
        super(0);
        this.activity = activity;
        this.screen = screen;
        this.loader = loader;
    }

    @Override
    public final Object invoke() {
        TrackingManager.INSTANCE.trackingAllAds(this.activity, ActionAdsName.NATIVE_BANNER, StatusAdsResult.SHOWED, this.screen,
                ActionWithAds.SHOW_ADS, AdsName.AD_FAN.getValue(), AdsScriptName.NATIVE_CUSTOM_FAN_NORMAL.getValue());
        return Unit.INSTANCE;
    }
}
