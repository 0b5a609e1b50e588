package com.meltato.sdk.common.sdk_ads;

import androidx.annotation.Nullable;

import app.core.support.Callback0;
import app.core.support.LambdaBase;
import app.core.support.UnitValue;

/**
 * Wraps an optional action. A null action makes call a no-op that still returns the unit value.
 */
public final class CallbackRunner extends LambdaBase implements Callback0 {
   public final Callback0<UnitValue> action;

   public CallbackRunner(Callback0<UnitValue> action) {
      super(0);
      this.action = action;
   }

   @Override
   @Nullable
   public final Object call() {
      Callback0<UnitValue> currentAction = action;
      if (currentAction != null) {
         currentAction.call();
      }

      return UnitValue.INSTANCE;
   }
}
