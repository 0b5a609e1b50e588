/*
 * Access checker that reports every member as accessible for any instance.
 */
package app.core;

import java.lang.reflect.AccessibleObject;

public final class AlwaysAllowChecker extends ReflectionAccessHelper.AccessChecker {
    @Override
    public final boolean canAccess(Object instance, AccessibleObject member) {
        return true;
    }
}
