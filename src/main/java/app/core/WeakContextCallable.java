/*
 * Loads a Lottie composition synchronously from a raw resource. It uses the weakly held context if
 * that is still alive and otherwise the fallback context given at construction. The int is passed
 * as the raw resource id and key as the cache key to LottieCompositionFactory.
 */
package app.core;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

public final class WeakContextCallable implements Callable {

   public final WeakReference contextRef;
   public final Context fallbackContext;
   public final int type;
   public final String key;

   @Override
   public final Object call() throws Exception {
      Context context = (Context) this.contextRef.get();
      if (context == null) {
         context = this.fallbackContext;
      }
      return com.airbnb.lottie.LottieCompositionFactory.fromRawResSync(context, this.type, this.key);
   }

   public WeakContextCallable(WeakReference weakRef, Context fallbackContext, int type, String key) {
      this.contextRef = weakRef;
      this.fallbackContext = fallbackContext;
      this.type = type;
      this.key = key;
   }
}
