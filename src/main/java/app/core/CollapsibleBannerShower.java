/*
 * Puts a loaded AdMob banner into its container and reports the show. invoke clears the container,
 * adds the ad view and sends a BANNER SHOWED event to TrackingManager with the ad name and the
 * collapsible-banner script name. Any throwable from these steps is caught into a Kotlin Result
 * failure, logged with a fixed message and not rethrown. invoke returns Unit whether or not the
 * show worked.
 */
package app.core;

import kotlin.ResultKt;
import kotlin.Result;
import kotlin.Pair;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.app.Activity;
import android.view.ViewGroup;

import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionWithAds;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsScriptName;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;
import com.meltato.sdk.common.sdk_ads.tracking.TrackingManager;
import com.google.android.gms.ads.AdView;

/**
 * Zero-argument function; arity 0 is passed to super.
 */
public final class CollapsibleBannerShower extends Lambda implements Function0 {
   public final ViewGroup container;
   public final AdView adView;
   public final Activity activity;
   public final String trackingTag;

   public CollapsibleBannerShower(ViewGroup container, AdView adView, Activity activity, String trackingTag) {
      super(0);
      this.container = container;
      this.adView = adView;
      this.activity = activity;
      this.trackingTag = trackingTag;
   }

   @Override
   public final Object invoke() {
      ViewGroup currentContainer = this.container;
      AdView currentAdView = this.adView;
      Activity currentActivity = this.activity;
      String currentTrackingTag = this.trackingTag;

      Object result;
      try {
         // Clearing first leaves the ad view as the container's only child. If the ad view still
         // has another parent, addView throws and the catch below handles it.
         currentContainer.removeAllViews();
         currentContainer.addView(currentAdView);
         TrackingManager.INSTANCE.trackingAllAds(
                 currentActivity,
                 ActionAdsName.BANNER,
                 StatusAdsResult.SHOWED,
                 currentTrackingTag,
                 ActionWithAds.SHOW_ADS,
                 new Pair<String, String>("ads_name", AdsName.AD_MOB.getValue()),
                 new Pair<String, String>("script_name", AdsScriptName.BANNER_ADMOB_COLLAPSIBLE.getValue()));
         result = Unit.INSTANCE;
      } catch (Throwable throwable) {
         // Wrapping the throwable as a Result failure is what lets the check below find it.
         result = ResultKt.createFailure(throwable);
      }

      // Only a failure logs, and the log names no exception, just the ad network.
      if ((result instanceof Result.Failure ? ((Result.Failure) result).exception : null) != null) {
         LogUtils.logError("banner " + AdsName.AD_MOB.getValue() + " cant add ads");
      }
      // Unit comes back on success and failure alike, so the caller never sees the error.
      return Unit.INSTANCE;
   }
}
