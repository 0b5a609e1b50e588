/*
 * Puts an AdMob banner view into a container and reports the show to tracking, as a zero-argument
 * Kotlin function object run through invoke. It uses only the four values captured at
 * construction. invoke replaces the container's children with the banner, then sends a SHOWED
 * event for the placement. Any thrown error is logged rather than allowed to escape.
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

import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionWithAds;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsScriptName;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;
import com.meltato.sdk.common.sdk_ads.tracking.TrackingManager;
import com.google.android.gms.ads.AdView;

public final class BannerAdShower extends Lambda implements Function0 {
    public final ViewGroup container;
    public final AdView adView;
    public final Activity activity;
    public final String placementId;

    public BannerAdShower(ViewGroup viewGroup, AdView adView, Activity activity, String placementId) {
        super(0);
        this.container = viewGroup;
        this.adView = adView;
        this.activity = activity;
        this.placementId = placementId;
    }

    @Override
    public final Object invoke() {
        Object obj;
        try {
            // Clearing first leaves the banner as the container's only child; if addView then
            // throws, the container is left empty and only the log records it.
            this.container.removeAllViews();
            this.container.addView(this.adView);
            TrackingManager.INSTANCE.trackingAllAds(this.activity, ActionAdsName.BANNER, StatusAdsResult.SHOWED, this.placementId, ActionWithAds.SHOW_ADS, new Pair<String, String>("ads_name", AdsName.AD_MOB.getValue()), new Pair<String, String>("script_name", AdsScriptName.BANNER_ADMOB_DEFAULT.getValue()));
            obj = Unit.INSTANCE;
        } catch (Throwable th) {
            obj = ResultKt.createFailure(th);
        }
        // A failure holds the caught Throwable, while the success value Unit yields null here, so
        // nothing is logged.
        Throwable failure = (obj instanceof Result.Failure ? ((Result.Failure) obj).exception : null);
        if (failure != null) {
            Intrinsics.checkNotNullParameter("banner " + AdsName.AD_MOB.getValue() + " cant add ads", "message");
            LogUtils.logError("banner " + AdsName.AD_MOB.getValue() + " cant add ads", failure);
        }
        // Returns Unit in both outcomes, so callers cannot tell from the result whether the banner
        // was added.
        return Unit.INSTANCE;
    }
}
