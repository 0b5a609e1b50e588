package app.core;

import androidx.lifecycle.Observer;

import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

/**
 * Adapts a Kotlin function to a LiveData observer. Each observed value is passed straight to the
 * function.
 */
public final class CallbackObserver implements Observer, FunctionAdapter {

    public final Function1 function;

    public CallbackObserver(ImageSavedHandler handler) {
        this.function = handler;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    /**
     * Two adapters count as equal when they wrap an equal function, and `hashCode` follows the
     * same function, so the two stay consistent.
     */
    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            result = Objects.equals(this.function, ((FunctionAdapter) other).getFunctionDelegate());
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
