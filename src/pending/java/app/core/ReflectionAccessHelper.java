package app.core;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;
import java.util.List;

public final class ReflectionAccessHelper {
    /**
     * Returns the first filter result other than 2, or 1 when every filter returns 2.
     */
    public static int reduceFilterResult(Class baseType, List filters) {
        // The cast is unchecked, so a non-AccessFilter element throws ClassCastException. An empty
        // list returns 1.
        for (AccessFilter filter : (List<AccessFilter>) filters) {
            int result = filter.check();
            if (result != 2) {
                return result;
            }
        }
        return 1;
    }

    public abstract static class AccessChecker {

        public abstract boolean canAccess(Object instance, AccessibleObject member);

        public static final AccessChecker INSTANCE;
        static {
            AccessChecker checker = null;
            // canAccess exists only from Java 9, so it is looked up reflectively. This keeps the
            // class loadable on older runtimes.
            if (JavaVersionInfo.majorVersion >= 9) {
                try {
                    Method canAccessMethod = AccessibleObject.class.getDeclaredMethod("canAccess", Object.class);
                    checker = new MethodAccessChecker(canAccessMethod);
                }
                catch (NoSuchMethodException e) {
                    // canAccess is unavailable; fall back to always allowing access
                }
            }
            // Below Java 9, or if the lookup fails, every member is reported accessible.
            INSTANCE = (checker != null) ? checker : new AlwaysAllowChecker();
        }
    }
}
