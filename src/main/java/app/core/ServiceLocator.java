/*
 * Supplies the image loader and core service, each created by its factory function on first
 * request and reused afterwards through Kotlin lazy values, which by default synchronize that
 * first creation across threads.
 */
package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

public final class ServiceLocator implements ServiceProvider {
   public final Context appContext;
   public final Lazy imageLoaderLazy;
   public final Lazy coreServiceLazy;

   @Override
   public final ImageLoader getImageLoader() {
      return (ImageLoader)this.imageLoaderLazy.getValue();
   }

   @Override
   public final CoreService getCoreService() {
      return (CoreService)this.coreServiceLazy.getValue();
   }

   public ServiceLocator(Context context) {
      // The stored context is the application context of the one passed in.
      Context applicationContext = context.getApplicationContext();
      Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
      this.appContext = applicationContext;
      this.imageLoaderLazy = LazyKt.lazy(GlideImageLoaderFactory.INSTANCE);
      LazyKt.lazy(new ServiceContextFactory(context));
      this.coreServiceLazy = LazyKt.lazy(ServiceImplFactory.INSTANCE);
   }
}
