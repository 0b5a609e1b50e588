package com.meltato.sdk.common.sdk_ads;

import android.os.CountDownTimer;

import androidx.annotation.Nullable;

import app.core.support.Callback0;
import app.core.support.LambdaBase;
import app.core.support.UnitValue;

/**
 * Ends splash loading quietly. It clears the loading flag and cancels the timer, but leaves the
 * showing flag unchanged and notifies no listener.
 */
public final class CancelSplashTimerAction extends LambdaBase implements Callback0 {
   public final ConfigAds configAds;

   public CancelSplashTimerAction(ConfigAds configAds) {
      super(0);
      this.configAds = configAds;
   }

   @Override
   @Nullable
   public final Object call() {
      configAds.setMIsFullADsLoading(false);
      CountDownTimer timer = configAds.getMTimerLoadAds();
      if (timer != null) {
         timer.cancel();
      }

      return UnitValue.INSTANCE;
   }
}
