/*
 * Adapts a Kotlin one-argument function into a LiveData Observer, passing every changed value
 * straight to the function.
 */
package app.core;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
public final class LiveDataObserverWrapper implements Observer, FunctionAdapter {
    public final Function1 callback;

    public LiveDataObserverWrapper(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object value) {
        callback.invoke(value);
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return callback;
    }

    /**
     * Two adapters are equal when they wrap equal functions, and hashCode uses the function's
     * hash, so separate wrappers of one function act as the same observer in equals-based lookups.
     */
    @Override
    public final boolean equals(Object other) {
        boolean equal;
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            Object otherCallback = ((FunctionAdapter) other).getFunctionDelegate();
            equal = Intrinsics.areEqual(callback, otherCallback);
        } else {
            equal = false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        return callback.hashCode();
    }
}
