/*
 * Shared single-argument function that unboxes a Boolean, discards it and returns Unit. Passing a
 * non-Boolean throws ClassCastException, and passing null throws NullPointerException.
 */
package com.meltato.sdk.common.sdk_ads;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.annotation.Nullable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NoOpBooleanListener extends Lambda implements Function1 {
   public static final NoOpBooleanListener INSTANCE = new NoOpBooleanListener();

   public NoOpBooleanListener() {
      super(1);
   }

   @Override
   @Nullable
   public final Object invoke(Object value) {
      ((Boolean) value).booleanValue();
      return Unit.INSTANCE;
   }
}
