/*
 * When called, loads a Lottie composition from the asset named by key, using value as the cache
 * key. The call blocks until loading finishes.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.Callable;

public final class StringLoadCallable implements Callable {
   public final Context context;
   public final String key;
   public final String value;

   public StringLoadCallable(Context context, String key, String value) {
      this.context = context;
      this.key = key;
      this.value = value;
   }

   @Override
   public final Object call() throws Exception {
      String value = this.value;
      return com.airbnb.lottie.LottieCompositionFactory.fromAssetSync(this.context, this.key, value);
   }
}
