/*
 * Creates instances by invoking a stored static Method with the requested class and a fixed int
 * index.
 */
package app.core;

import java.lang.reflect.Method;

public final class ReflectiveCreator extends MethodCaller {
    public final Method method;
    public final int index;

    @Override
    public final <T> T instantiate(Class<T> type) throws Exception {
        // Runs the instantiability check first, so unsuitable types fail before reflection is
        // attempted.
        MethodCaller.checkInstantiable(type);
        Object[] arguments = new Object[]{type, this.index};
        // The null receiver means the method must be static. Reflection errors and
        // InvocationTargetException propagate to the caller.
        return (T) this.method.invoke((Object) null, arguments);
    }

    public ReflectiveCreator(int index, Method method) {
        this.method = method;
        this.index = index;
    }
}
