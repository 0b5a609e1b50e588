/*
 * MethodCaller that creates instances by reflectively calling a stored Method on a stored target,
 * passing the requested class as the only argument.
 */
package app.core;

import java.lang.reflect.Method;

public final class ReflectiveCaller extends MethodCaller {
    public final Method method;
    public final Object target;

    @Override
    public final <T> T createInstance(Class<T> requestedClass) throws Exception {
        // assertInstantiable runs on the requested class before any reflective call; exceptions
        // from invoke, such as InvocationTargetException, propagate because the method throws
        // Exception.
        MethodCaller.assertInstantiable(requestedClass);
        return (T) this.method.invoke(this.target, new Object[]{requestedClass});
    }

    public ReflectiveCaller(Object target, Method method) {
        this.method = method;
        this.target = target;
    }
}
