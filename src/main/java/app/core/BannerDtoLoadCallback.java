/*
 * Adds a loaded AdMob banner view to a container and records a tracking event for it, as a
 * no-argument Kotlin function. invoke first sends a SHOWED banner event to TrackingManager with
 * the ad name, script name and multi-type flag. It then puts adView into the container. Any
 * throwable from either step is caught and logged, so the caller always gets Unit back.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.ResultKt;
import kotlin.Result;
import kotlin.Pair;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.app.Activity;
import android.view.ViewGroup;

import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionWithAds;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsScriptName;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;
import com.meltato.sdk.common.sdk_ads.tracking.TrackingManager;
import com.google.android.gms.ads.AdView;

public final class BannerDtoLoadCallback extends Lambda implements Function0 {
    public final Activity activity;
    public final String screenName;
    public final boolean fromMultiType;
    public final ViewGroup container;
    public final AdView adView;

    @Override
    public final Object invoke() {
        // outcome ends up as Unit on success or as a Result.Failure wrapping the caught throwable,
        // the same shape Kotlin's runCatching gives.
        Object outcome;
        label_21:
        {
            Throwable failure;
            label_17:
            {
                Activity currentActivity;
                TrackingManager trackingManager;
                ActionAdsName actionName;
                StatusAdsResult status;
                Pair<String, String>[] params;
                String adsName;
                String scriptName;
                try {
                    currentActivity = this.activity;
                    trackingManager = TrackingManager.INSTANCE;
                    actionName = ActionAdsName.BANNER;
                    status = StatusAdsResult.SHOWED;
                    // Only slots 0 and 1 are filled in this try block; slot 2 is filled after the
                    // flag is turned into a string, so the array is complete before tracking reads
                    // it.
                    params = new Pair[3];
                    adsName = AdsName.AD_MOB.getValue();
                    params[0] = new Pair<>("ads_name", adsName);
                    scriptName = AdsScriptName.BANNER_ADMOB_NORMAL.getValue();
                    params[1] = new Pair<>("script_name", scriptName);
                } catch (Throwable e) {
                    failure = e;
                    break label_17;
                }

                String multiType;
                // The flag is sent as the text "true" or "false", not as a boolean.
                if (this.fromMultiType) {
                    multiType = "true";
                } else {
                    multiType = "false";
                }

                try {
                    params[2] = new Pair<>("from_multi_type", multiType);
                    // Tracking runs before the view is inserted, so if tracking throws, the banner
                    // is never added to the container.
                    trackingManager.trackingAllAds(currentActivity, actionName, status, this.screenName,
                            ActionWithAds.SHOW_ADS, params);
                    // Clearing the container first leaves adView as its only child. If adView
                    // still has another parent, addView throws, and that error is logged below.
                    this.container.removeAllViews();
                    this.container.addView(this.adView);
                    outcome = Unit.INSTANCE;
                    break label_21;
                } catch (Throwable e) {
                    failure = e;
                }
            }

            // Reached from a throw in either try block; the successful path skips this by breaking
            // out of label_21.
            outcome = ResultKt.createFailure(failure);
        }

        Throwable error = (outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null);
        // On failure the message and throwable are logged. The throwable does not
        // propagate past this method.
        if (error != null) {
            Intrinsics.checkNotNullParameter("banner " + AdsName.AD_MOB.getValue() + " cant add ads", "message");
            LogUtils.logError("banner " + AdsName.AD_MOB.getValue() + " cant add ads", error);
        }

        // The result is Unit whether or not the banner was added.
        return Unit.INSTANCE;
    }

    public BannerDtoLoadCallback(Activity activity, String screenName, boolean fromMultiType, ViewGroup container,
            AdView adView) {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
        this.activity = activity;
        this.screenName = screenName;
        this.fromMultiType = fromMultiType;
        this.container = container;
        this.adView = adView;
    }
}
