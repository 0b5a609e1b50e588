/*
 * Reports whether the window extensions layout component is usable. It loads the class through the
 * given loader and returns TRUE only when both the add and the remove listener methods exist and
 * pass WindowExtensionsSupport.isValid. A missing class or method makes loadClass or getMethod
 * throw, and that throwable is rethrown unchanged rather than turned into FALSE.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import android.app.Activity;

import java.lang.reflect.Method;
import java.util.function.Consumer;

public final class WindowExtensionChecker extends Lambda implements Function0 {
    public final ClassLoader loader;

    public WindowExtensionChecker(ClassLoader classLoader) {
        // Zero is the lambda's arity, since invoke takes no arguments.
        super(0);
        this.loader = classLoader;
    }

    @Override
    public final Object invoke() {
        try {
            WindowExtensionsSupport support = WindowExtensionsSupport.INSTANCE;
            support.getClass();
            Class<?> cls = this.loader.loadClass("androidx.window.extensions.layout.WindowLayoutComponent");
            Method method = cls.getMethod("addWindowLayoutInfoListener", Activity.class, Consumer.class);
            Method method2 = cls.getMethod("removeWindowLayoutInfoListener", Consumer.class);
            Intrinsics.checkNotNullExpressionValue(method, "addListenerMethod");
            // The remove method is checked only after the add method passes.
            if (WindowExtensionsSupport.isValid(support, method)) {
                Intrinsics.checkNotNullExpressionValue(method2, "removeListenerMethod");
                if (WindowExtensionsSupport.isValid(support, method2)) {
                    return Boolean.TRUE;
                }
            }
            return Boolean.FALSE;
        } catch (Throwable thrown) {
            // Rethrows the original throwable unwrapped; throw keeps flow analysis satisfied even
            // though sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so T erases to Throwable at runtime and any checked exception
        // passes through.
        throw (T) thrown;
    }
}
