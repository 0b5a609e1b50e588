/*
 * Function0 around an optional action. Each call to invoke runs the action again and returns Unit,
 * and a null action makes every call a no-op.
 */
package com.meltato.sdk.common.sdk_ads;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.annotation.Nullable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class OnceCallbackRunner extends Lambda implements Function0 {
   public final Function0<Unit> action;

   public OnceCallbackRunner(Function0<Unit> action) {
      super(0);
      this.action = action;
   }

   @Override
   @Nullable
   public final Object invoke() {
      Function0<Unit> currentAction = action;
      if (currentAction != null) {
         currentAction.invoke();
      }

      return Unit.INSTANCE;
   }
}
