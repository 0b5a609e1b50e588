package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;

import com.meltato.sdk.common.sdk_ads.BaseSdkController;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;
import com.meltato.sdk.common.sdk_ads.tracking.TrackingManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Forwards AdMob native ad events, tagged with the controller's placement name, to the listener
 * and to tracking. The listener may be null in every callback.
 */
public final class NativeAdListener2 extends AdListener {
  public final Activity activity;
  public final NativeAdsController adInfo;
  public final AdsEventListener listener;
  public final AdHolder<NativeAd> nativeAdHolder;

  public NativeAdListener2(Activity activity, NativeAdsController nativeAdsController, AdsEventListener adsEventListener, AdHolder<NativeAd> adHolder) {
    super();
    this.activity = activity;
    this.adInfo = nativeAdsController;
    this.listener = adsEventListener;
    this.nativeAdHolder = adHolder;
  }

  @Override
  public void onAdClicked() {
    super.onAdClicked();
    AdsEventListener adsEventListener = this.listener;
    if (adsEventListener != null) {
      adsEventListener.onAdClicked(this.adInfo.placementName, AdsName.AD_MOB.getValue());
    }
  }

  @Override
  public void onAdClosed() {
    super.onAdClosed();
    AdsEventListener adsEventListener = this.listener;
    if (adsEventListener != null) {
      adsEventListener.onAdClosed(this.adInfo.placementName, AdsName.AD_MOB.getValue());
    }
  }

  @Override
  public void onAdFailedToLoad(LoadAdError loadAdError) {
    // The listener is told first, then the failure is tracked, then any held ad is destroyed.
    Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
    Intrinsics.checkNotNullParameter("Native Ads mod onAdFailedToLoad," + loadAdError.getMessage() + " \n" + loadAdError, "message");
    NativeAdsController adInfo = this.adInfo;
    AdsEventListener listener = this.listener;
    if (listener != null) {
      listener.onAdBannerFailed(adInfo.placementName, AdsName.AD_MOB.getValue(), loadAdError, adInfo.fromMultiType);
    }
    TrackingManager.INSTANCE.logEventAds(this.activity, ActionAdsName.NATIVE, StatusAdsResult.LOAD_FAIL, AdsName.AD_MOB.getValue(), adInfo.placementName);
    // The holder may hold no ad, so only an ad that is present is destroyed.
    NativeAd nativeAd = nativeAdHolder.ad;
    if (nativeAd != null) {
      nativeAd.destroy();
    }
  }

  @Override
  public void onAdImpression() {
    super.onAdImpression();
    AdsEventListener listener = this.listener;
    if (listener != null) {
      NativeAdsController adInfo = this.adInfo;
      listener.onAdImpression(adInfo.placementName, AdsName.AD_MOB.getValue(), adInfo.fromMultiType);
    }
  }

  @Override
  public void onAdLoaded() {
    super.onAdLoaded();
    // Marks the exit-app ad view as loaded on the shared controller, before tracking and
    // notifying.
    BaseSdkController.Companion.getInstance().setMAdViewExitAppLoaded(true);
    NativeAdsController adInfo = this.adInfo;
    TrackingManager.INSTANCE.logEventAds(this.activity, ActionAdsName.NATIVE, StatusAdsResult.LOADED, AdsName.AD_MOB.getValue(), adInfo.placementName);
    AdsEventListener listener = this.listener;
    if (listener != null) {
      listener.onAdLoadSuccess(adInfo.placementName, AdsName.AD_MOB.getValue(), adInfo.fromMultiType);
    }
  }

  @Override
  public void onAdOpened() {
    super.onAdOpened();
    AdsEventListener adsEventListener = this.listener;
    if (adsEventListener != null) {
      AdsEventListener.onAdOpened(this.adInfo.placementName, AdsName.AD_MOB.getValue());
    }
  }

}
