/*
 * Shared single-argument function that unboxes its Boolean argument, ignores it and returns Unit.
 * The cast makes a non-Boolean argument throw ClassCastException, and a null argument throws
 * NullPointerException.
 */
package com.meltato.sdk.common.sdk_ads;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.annotation.Nullable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NoOpBooleanCallback extends Lambda implements Function1 {
   public static final NoOpBooleanCallback INSTANCE = new NoOpBooleanCallback();

   public NoOpBooleanCallback() {
      super(1);
   }

   @Override
   @Nullable
   public final Object invoke(Object value) {
      ((Boolean) value).booleanValue();
      return Unit.INSTANCE;
   }
}
