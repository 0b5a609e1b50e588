package app.core;

public final class GlideImageLoaderFactory extends Lambda implements Callback6 {
   /**
    * Shared stateless instance. Each invoke builds a new GlideImageLoader.
    */
   public static final GlideImageLoaderFactory INSTANCE = new GlideImageLoaderFactory();

   @Override
   public final Object invoke() {
      return new GlideImageLoader();
   }

   public GlideImageLoaderFactory() {
      super(0);
   }
}
