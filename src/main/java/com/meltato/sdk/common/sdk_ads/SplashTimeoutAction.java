/*
 * Function0 that abandons a splash ad. It clears the loading and showing flags on ConfigAds,
 * cancels the load timer if present, and reports onAdsShowFail to the splash listener if one is
 * set. Unlike CancelSplashTimerAction, it also resets the showing flag and notifies the listener.
 */
package com.meltato.sdk.common.sdk_ads;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.os.CountDownTimer;

import androidx.annotation.Nullable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import com.meltato.sdk.common.sdk_ads.listener.CommonAdsListener;

public final class SplashTimeoutAction extends Lambda implements Function0 {
   public final ConfigAds configAds;

   public SplashTimeoutAction(ConfigAds configAds) {
      super(0);
      this.configAds = configAds;
   }

   @Override
   @Nullable
   public final Object invoke() {
      configAds.setMIsFullADsLoading(false);
      configAds.setMIsFullAdsShowingAds(false);
      CountDownTimer timer = configAds.getMTimerLoadAds();
      if (timer != null) {
         timer.cancel();
      }

      CommonAdsListener listener = configAds.getOnSplashAdsListener();
      if (listener != null) {
         listener.onAdsShowFail();
      }

      return Unit.INSTANCE;
   }
}
