/*
 * Stateless shared Kotlin no-argument function; each invoke builds a new GlideImageLoader, and
 * ServiceLocator uses it as the initializer of its image loader lazy.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
public final class GlideImageLoaderFactory extends Lambda implements Function0 {
   public static final GlideImageLoaderFactory INSTANCE = new GlideImageLoaderFactory();

   @Override
   public final Object invoke() {
      return new GlideImageLoader();
   }

   public GlideImageLoaderFactory() {
      super(0);
   }
}
