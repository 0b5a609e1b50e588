/*
 * No-argument Kotlin function that shows a loaded banner ad. It first records a "showed" tracking
 * event with the placement and the ad and script names, then makes the ad view the container's
 * only child. Any throwable from these steps is captured as a Kotlin Result failure and logged,
 * not rethrown, so invoke returns Unit either way. All inputs are fixed at construction time.
 */
package app.core;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Result;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.view.ViewGroup;

import com.applovin.mediation.ads.MaxAdView;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionWithAds;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsScriptName;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;
import com.meltato.sdk.common.sdk_ads.tracking.TrackingManager;

public final class MaxBannerShower extends Lambda implements Function0 {
    public final Activity activity;
    public final String placement;
    public final boolean fromMultiType;
    public final ViewGroup container;
    public final MaxAdView adView;

    public MaxBannerShower(Activity activity, String str, boolean z, ViewGroup viewGroup, MaxAdView maxAdView) {
        // An arity of 0 matches Function0.
        super(0);
        this.activity = activity;
        this.placement = str;
        this.fromMultiType = z;
        this.container = viewGroup;
        this.adView = maxAdView;
    }

    @Override
    public final Object invoke() {
        Object obj;
        try {
            // Tracking runs before the view changes, so if adding the view fails, the showed event
            // has already been sent. from_multi_type is sent as the string "true" or "false".
            TrackingManager.INSTANCE.trackingAllAds(this.activity, ActionAdsName.BANNER, StatusAdsResult.SHOWED, this.placement, ActionWithAds.SHOW_ADS, new Pair<>("ads_name", AdsName.AD_MAX.getValue()), new Pair<>("script_name", AdsScriptName.BANNER_MAX_NORMAL.getValue()), new Pair<>("from_multi_type", this.fromMultiType ? "true" : "false"));
            // Clearing the container first leaves the ad view as its only child. If the ad view
            // already has another parent, addView throws, and that error is caught below.
            this.container.removeAllViews();
            this.container.addView(this.adView);
            obj = Unit.INSTANCE;
        } catch (Throwable th) {
            obj = ResultKt.createFailure(th);
        }
        // After a failure, the message and throwable are logged. Nothing is rethrown.
        Throwable error = (obj instanceof Result.Failure ? ((Result.Failure) obj).exception : null);
        if (error != null) {
            // The message is built from a literal and a value, so this null check cannot fail.
            Intrinsics.checkNotNullParameter("banner " + AdsName.AD_MAX.getValue() + " cant add ads", "message");
            LogUtils.logError("banner " + AdsName.AD_MAX.getValue() + " cant add ads", error);
        }
        return Unit.INSTANCE;
    }
}
