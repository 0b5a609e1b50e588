package app.core;

/**
 * Holds one reflection factory and one empty array, both created once when the class loads.
 */
public final class ReflectionHelper {
   public static final ReflectedClass[] EMPTY_ARRAY;
   public static final LambdaRenderer REFLECTION_FACTORY;

   static {
      LambdaRenderer factory = null;
      try {
         factory = (LambdaRenderer) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
      } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException ignored) {
      }
      // Falls back to the basic factory when full Kotlin reflection is not available.
      REFLECTION_FACTORY = factory == null ? new LambdaRenderer() : factory;
      EMPTY_ARRAY = new ReflectedClass[0];
   }

   /**
    * The factory is never null here because the static block falls back to a new LambdaRenderer.
    */
   public static ClassReference createReflection(Class type) {
      REFLECTION_FACTORY.getClass();
      return new ClassReference(type);
   }
}
