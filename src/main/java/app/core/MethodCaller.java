package app.core;

import java.lang.reflect.Modifier;

/** Creates instances of a class through a reflected method. */
public abstract class MethodCaller {
    public <T> T createInstance(Class<T> type) throws Exception {
        return instantiate(type);
    }

    public <T> T instantiate(Class<T> type) throws Exception {
        return createInstance(type);
    }

    /** Throws when the class cannot be instantiated (an interface or an abstract class). */
    public static void assertInstantiable(Class<?> type) {
        int modifiers = type.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            throw new UnsupportedOperationException("Interface can't be instantiated! Interface name: " + type.getName());
        }
        if (Modifier.isAbstract(modifiers)) {
            throw new UnsupportedOperationException("Abstract class can't be instantiated! Class name: " + type.getName());
        }
    }

    public static void checkInstantiable(Class<?> type) {
        assertInstantiable(type);
    }
}
