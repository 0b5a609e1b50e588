package app.core;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;
import java.util.List;

import com.google.gson.ReflectionAccessFilter;
import com.google.gson.internal.JavaVersion;

public final class ReflectionAccessHelper {
    /**
     * Returns the first filter result other than INDECISIVE, or ALLOW when every filter is undecided.
     */
    public static ReflectionAccessFilter.FilterResult reduceFilterResult(Class baseType, List filters) {
        // The cast is unchecked, so a non-ReflectionAccessFilter element throws ClassCastException. An empty
        // list returns 1.
        for (ReflectionAccessFilter filter : (List<ReflectionAccessFilter>) filters) {
            ReflectionAccessFilter.FilterResult result = filter.check(baseType);
            if (result != ReflectionAccessFilter.FilterResult.INDECISIVE) {
                return result;
            }
        }
        return ReflectionAccessFilter.FilterResult.ALLOW;
    }

    public abstract static class AccessChecker {

        public abstract boolean canAccess(Object instance, AccessibleObject member);

        public static final AccessChecker INSTANCE;
        static {
            AccessChecker checker = null;
            // canAccess exists only from Java 9, so it is looked up reflectively. This keeps the
            // class loadable on older runtimes.
            if (JavaVersion.getMajorJavaVersion() >= 9) {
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
