/*
 * Adapts a Kotlin one-argument function into a LiveData Observer by passing each changed value
 * straight to the function. Equality and hashing follow the wrapped function, so two wrappers
 * around the same function match.
 */
package app.core;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackObserver implements Observer, FunctionAdapter {
    public final Function1 callback;

    public CallbackObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object value) {
        this.callback.invoke(value);
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.callback;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            // Any other Observer that is also a FunctionAdapter matches when its delegate equals
            // this callback; Intrinsics.areEqual also accepts nulls.
            return Intrinsics.areEqual(this.callback, ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }
}
