package app.core;

public final class ServiceImplFactory extends Lambda implements Callback6 {
   /**
    * Shared stateless instance. Each invoke builds a new ServiceImpl.
    */
   public static final ServiceImplFactory INSTANCE = new ServiceImplFactory();

   @Override
   public final Object invoke() {
      return new ServiceImpl();
   }

   public ServiceImplFactory() {
      super(0);
   }
}
