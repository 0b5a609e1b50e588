/*
 * Wraps an optional no-argument action as a Kotlin Function0. Invoking it runs the action if one
 * was given and returns Unit, so a null action makes each call a no-op.
 */
package com.meltato.sdk.common.sdk_ads;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.annotation.Nullable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CallbackRunner extends Lambda implements Function0 {
   public final Function0<Unit> action;

   public CallbackRunner(Function0<Unit> action) {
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
