/*
 * Zero-argument callback run after a banner ad fails to load. The constructor captures the
 * activity, listener, ad details, placement and screen name. invoke records a BANNER LOAD_FAIL
 * tracking event under AD_MOB, then passes the captured values to the listener, and returns Unit
 * as Function0 requires.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.app.Activity;

import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsDetail;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsScriptName;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;
import com.meltato.sdk.common.sdk_ads.tracking.TrackingManager;

public final class AdsBannerLoadFailAction extends Lambda implements Function0 {
   public final Activity $activity;
   public final AdsListener $controller;
   public final AdsDetail $adsDetail;
   public final String $placement;
   public final String $screenName;

   public AdsBannerLoadFailAction(Activity activity, AdsListener controller, AdsDetail adsDetail, String placement, String screenName) {
      super(0);
      this.$activity = activity;
      this.$controller = controller;
      this.$placement = placement;
      this.$adsDetail = adsDetail;
      this.$screenName = screenName;
   }

   @Override
   public final Object invoke() {
      // The tracking label is the fixed string "ads_banner", not the captured placement, which
      // goes only to the listener call below.
      TrackingManager.INSTANCE
      .logEventAds(this.$activity, ActionAdsName.BANNER,
              StatusAdsResult.LOAD_FAIL, AdsName.AD_MOB.getValue(),
              "ads_banner");
      // The ad type is read from the ad details at invoke time, not at construction.
      this.$controller.e(this.$placement, this.$adsDetail.getAdsType(), this.$screenName, AdsScriptName.BANNER_ADMOB_NORMAL);
      return Unit.INSTANCE;
   }
}
