package app.core;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/** Checks the reflected members of the window extensions. */
public final class WindowExtensionsSupport {
    public static final WindowExtensionsSupport INSTANCE = new WindowExtensionsSupport();

    private WindowExtensionsSupport() {
    }

    /** A method can be used when it is public. */
    public static boolean isValid(WindowExtensionsSupport support, Method method) {
        return Modifier.isPublic(method.getModifiers());
    }
}
