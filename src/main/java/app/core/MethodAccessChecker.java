/*
 * Access checker that calls the given method on the member, with the instance as argument, and
 * returns its Boolean result.
 */
package app.core;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;

public final class MethodAccessChecker extends ReflectionAccessHelper.AccessChecker {
    public final Method method;

    public MethodAccessChecker(Method m) {
        method = m;
    }

    @Override
    public final boolean canAccess(Object instance, AccessibleObject member) {
        try {
            return (Boolean) method.invoke(member, instance);
        }
        catch (Exception e) {
            // Any failure, including a null or non-Boolean result, is rethrown unchecked.
            throw new RuntimeException("Failed invoking canAccess", e);
        }
    }
}
