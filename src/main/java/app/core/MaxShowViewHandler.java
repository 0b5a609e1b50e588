/*
 * Puts a loaded MAX MREC view on screen. A SHOWED event for the native MAX ad is tracked first,
 * with its ad name, script and multi-type flag as key-value pairs. Then the container is cleared
 * and the view added. Any Throwable from these steps becomes a Result failure that is logged, so
 * invoke always returns Unit.
 */
package app.core;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import android.view.ViewGroup;

import com.applovin.mediation.ads.MaxAdView;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionWithAds;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsScriptName;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;
import com.meltato.sdk.common.sdk_ads.tracking.TrackingManager;

/**
 * Runs once when a MAX MREC view loaded for direct display has loaded: logs the show and puts the
 * view into the container as its only child.
 */
public final class MaxShowViewHandler extends Lambda<Unit> implements Function0<Unit> {
    public final Activity activity;
    public final String trackingScreen;
    /**
     * Sent to tracking as the text "true" or "false", not as a boolean.
     */
    public final boolean fromMultiType;
    public final ViewGroup container;
    public final MaxAdView adView;

    public MaxShowViewHandler(Activity activity, String trackingScreen, boolean fromMultiType, ViewGroup container, MaxAdView adView) {
        super(0);
        this.activity = activity;
        this.trackingScreen = trackingScreen;
        this.fromMultiType = fromMultiType;
        this.container = container;
        this.adView = adView;
    }

    @Override
    public final Unit invoke() {
        Object result;
        try {
            // Tracking runs before the view is added, so if tracking throws, the container is left
            // untouched.
            TrackingManager.INSTANCE.trackingAllAds(activity, ActionAdsName.NATIVE, StatusAdsResult.SHOWED, trackingScreen, ActionWithAds.SHOW_ADS, new Pair<>("ads_name", AdsName.AD_MAX.getValue()), new Pair<>("script_name", AdsScriptName.NATIVE_MAX_NORMAL.getValue()), new Pair<>("from_multi_type", fromMultiType ? "true" : "false"));
            // Clearing first makes the ad view the only child. Adding a view that already has a
            // parent throws, and is logged below.
            container.removeAllViews();
            container.addView(adView);
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // Only failures are logged. The error goes in with the message and is not rethrown.
        if (result instanceof Result.Failure) {
            Intrinsics.checkNotNullParameter("native " + AdsName.AD_MAX.getValue() + " cant add ads", "message");
            LogUtils.logError("native " + AdsName.AD_MAX.getValue() + " cant add ads", ((Result.Failure) result).exception);
        }
        return Unit.INSTANCE;
    }
}
