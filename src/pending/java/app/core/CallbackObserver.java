package app.core;

import kotlin.jvm.internal.Intrinsics;
/**
 * Wraps a callback as an observer; two wrappers of the same callback compare equal.
 */
public final class CallbackObserver implements ValueObserver, FunctionAdapter {
    public final UnaryFunction callback;

    public CallbackObserver(WordListCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        this.callback.invoke(value);
    }

    @Override
    public final UnaryFunction getFunction() {
        return this.callback;
    }

    /**
     * Equality depends only on the wrapped function, so hashCode uses the same field to stay
     * consistent.
     */
    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (other instanceof ValueObserver && other instanceof FunctionAdapter) {
            UnaryFunction function = ((FunctionAdapter) other).getFunction();
            result = Intrinsics.areEqual(this.callback, function);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }
}
