package app.core;

/**
 * Holds one reflection factory and one empty array, both created once when the class loads.
 */
public final class ReflectionHelper {
   public static final kotlin.reflect.KClass[] EMPTY_ARRAY;
   public static final kotlin.jvm.internal.ReflectionFactory REFLECTION_FACTORY;

   static {
      kotlin.jvm.internal.ReflectionFactory factory = null;
      try {
         factory = (kotlin.jvm.internal.ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
      } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException ignored) {
      }
      // Falls back to the basic factory when full Kotlin reflection is not available.
      REFLECTION_FACTORY = factory == null ? new kotlin.jvm.internal.ReflectionFactory() : factory;
      EMPTY_ARRAY = new kotlin.reflect.KClass[0];
   }

   /**
    * The factory is never null here because the static block falls back to a new ReflectionFactory.
    */
   public static ClassReference createReflection(Class type) {
      REFLECTION_FACTORY.getClass();
      return new ClassReference(type);
   }
}
