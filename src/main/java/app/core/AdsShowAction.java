/*
 * Zero-argument callback that, when invoked, asks the banner controller's AdMob controller to load
 * a collapsible banner for the captured activity, ad details, placement and screen name, reporting
 * through the captured tracking listener. Capturing these values at construction lets the load
 * wait until a caller invokes it; the returned Unit carries no result.
 */
package app.core;

import com.meltato.sdk.common.sdk_ads.BannerTrackingListener;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.app.Activity;

import com.meltato.sdk.common.sdk_ads.model.dto.AdsDetail;

public final class AdsShowAction extends Lambda implements Function0 {
   public final String $placement;
   public final BannerAdsController controller;
   public final Activity $activity;
   public final BannerTrackingListener $callback;
   public final AdsDetail $adsDetail;
   public final String $screenName;

   public AdsShowAction(BannerAdsController controller, Activity activity, String placement, AdsDetail adsDetail, BannerTrackingListener callback, String screenName) {
      super(0);
      this.controller = controller;
      this.$activity = activity;
      this.$placement = placement;
      this.$adsDetail = adsDetail;
      this.$callback = callback;
      this.$screenName = screenName;
   }

   @Override
   public final Object invoke() {
       this.controller.getAdMobController().loadCollapsibleAds(this.$activity, this.$callback, this.$adsDetail, this.$placement, this.$screenName);
      return Unit.INSTANCE;
   }
}
