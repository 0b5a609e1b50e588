/*
 * Kotlin no-argument function that, on each invoke, builds a new ServiceContext from the
 * application context of the captured Context; checkNotNullExpressionValue throws if that
 * application context is null.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

public final class ServiceContextFactory extends Lambda implements Function0 {
   public final Context context;

   @Override
   public final Object invoke() {
      Context applicationContext = this.context.getApplicationContext();
      Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
      return new ServiceContext(applicationContext);
   }

   public ServiceContextFactory(Context context) {
      super(0);
      this.context = context;
   }
}
