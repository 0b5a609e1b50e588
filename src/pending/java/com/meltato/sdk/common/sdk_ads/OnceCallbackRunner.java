package com.meltato.sdk.common.sdk_ads;

import androidx.annotation.Nullable;

import app.core.support.Callback0;
import app.core.support.LambdaBase;
import app.core.support.UnitValue;

/**
 * Calls the wrapped action each time call runs. A null action is skipped, and the unit value is
 * still returned.
 */
public final class OnceCallbackRunner extends LambdaBase implements Callback0 {
   public final Callback0<UnitValue> action;

   public OnceCallbackRunner(Callback0<UnitValue> action) {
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
