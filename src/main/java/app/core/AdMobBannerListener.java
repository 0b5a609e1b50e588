/*
 * Forwards AdMob banner lifecycle events to TrackingManager and to an ads callback, tagging each
 * with the normal banner script name. Click and impression events log and then notify the callback
 * with the AdMob name. Close notifies with the detail's ads type and then logs. Open only logs.
 * Load results fire one of two caller-supplied functions held in shared holders, each cleared once
 * it has run.
 */
package app.core;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import android.app.Activity;

import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsDetail;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsScriptName;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;
import com.meltato.sdk.common.sdk_ads.tracking.TrackingManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdMobBannerListener extends AdListener {
   public final AdsListener adsCallback;
   public final String adsId;
   public final AdsDetail adsDetail;
   public final String screenName;
   public final Activity activity;
   /**
    * The holders let the creator set or replace the load callbacks after this listener is built.
    * Each one is emptied after it runs, so it fires at most once per assignment.
    */
   public final Holder<Function0<Unit>> loadFailCallback;
   public final Holder<Function0<Unit>> loadedCallback;

   public void onAdClicked() {
      TrackingManager.INSTANCE.logEventAds(this.activity, ActionAdsName.BANNER, StatusAdsResult.CLICKED, AdsName.AD_MOB.getValue(), "ads_banner");
      this.adsCallback.f(this.adsId, AdsName.AD_MOB.getValue(), this.screenName, AdsScriptName.BANNER_ADMOB_NORMAL);
   }

   public void onAdClosed() {
      this.adsCallback.a(this.adsId, this.adsDetail.getAdsType(), this.screenName, AdsScriptName.BANNER_ADMOB_NORMAL);
      TrackingManager.INSTANCE.logEventAds(this.activity, ActionAdsName.BANNER, StatusAdsResult.CLOSE, AdsName.AD_MOB.getValue(), "ads_banner");
   }

   public void onAdFailedToLoad(LoadAdError loadAdError) {
      CommonUtils.logAdsResult("BaseBannerAds BannerAdsMob : ", StatusAdsResult.LOAD_FAIL, "message");
      Function0<Unit> callback = this.loadFailCallback.value;
      if (callback != null) {
         callback.invoke();
      }

      // The holder is cleared even when it was already null, so a repeated failure event runs
      // nothing. The loaded holder is left as is, so a later success can still fire its callback.
      this.loadFailCallback.value = null;
   }

   public void onAdImpression() {
      TrackingManager.INSTANCE.logEventAds(this.activity, ActionAdsName.BANNER, StatusAdsResult.IMPRESSION, AdsName.AD_MOB.getValue(), "ads_banner");
      this.adsCallback.b(this.adsId, AdsName.AD_MOB.getValue(), this.screenName, AdsScriptName.BANNER_ADMOB_NORMAL);
   }

   public void onAdLoaded() {
      Function0<Unit> callback = this.loadedCallback.value;
      if (callback != null) {
         callback.invoke();
      }

      // The holder is emptied after a successful load, so further load events run nothing until
      // the holder is set again.
      this.loadedCallback.value = null;
   }

   public void onAdOpened() {
      TrackingManager.INSTANCE.logEventAds(this.activity, ActionAdsName.BANNER, StatusAdsResult.SHOWED, AdsName.AD_MOB.getValue(), "ads_banner");
   }

   public AdMobBannerListener(AdsListener adsCallback, String adsId, AdsDetail adsDetail, String screenName, Activity activity, Holder<Function0<Unit>> loadFailCallback, Holder<Function0<Unit>> loadedCallback) {
      this.adsCallback = adsCallback;
      this.adsId = adsId;
      this.adsDetail = adsDetail;
      this.screenName = screenName;
      this.activity = activity;
      this.loadFailCallback = loadFailCallback;
      this.loadedCallback = loadedCallback;
   }
}
