/*
 * Abstract holder of a value of type T that can be filtered by a tagged predicate. The companion's
 * lazyOf builds a ValidatedValue with the default logger.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
public abstract class ValueValidator<T> {
    static {
        new Companion();
    }

    public static final class Companion {
        public static ValidatedValue lazyOf(Object obj, int mode) {
            LogUtils logger = LogUtils.DEFAULT;
            return new ValidatedValue<>(obj, mode, logger);
        }
    }

    public static String describeValue(Object value, String message) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(message, "message");
        // For example, message "bad" and value 5 give "bad value: 5"; a null argument makes the
        // checks above throw.
        return message + " value: " + value;
    }

    public abstract T getValue();

    public abstract ValueValidator<T> filter(String tag, UnaryFunction<? super T, Boolean> predicate);
}
