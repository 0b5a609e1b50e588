/*
 * Function0 that ends a pending full-screen ad load on a ConfigAds. It clears the loading flag,
 * then cancels the load timer if one exists so the timer's onFinish will not run, and returns
 * Unit.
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

public final class CancelSplashTimerAction extends Lambda implements Function0 {
   public final ConfigAds configAds;

   public CancelSplashTimerAction(ConfigAds configAds) {
      super(0);
      this.configAds = configAds;
   }

   @Override
   @Nullable
   public final Object invoke() {
      configAds.setMIsFullADsLoading(false);
      CountDownTimer timer = configAds.getMTimerLoadAds();
      if (timer != null) {
         timer.cancel();
      }

      return Unit.INSTANCE;
   }
}
