/*
 * Adapts a one-argument function to a LiveData Observer by passing each changed value to it.
 * Equality and hash code follow the wrapped function, so two wrappers around the same
 * RecentListHandler count as one observer.
 */
package app.core;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
public final class ListObserverWrapper implements Observer, FunctionAdapter {
    public final UnaryFunction function;

    public ListObserverWrapper(RecentListHandler function2) {
        this.function = function2;
    }

    @Override
    public final void onChanged(Object t) {
        this.function.invoke(t);
    }

    @Override
    public final UnaryFunction getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equals_result = false;
        // Any Observer that also exposes a FunctionAdapter delegate can compare equal, not only
        // this class.
        if (obj instanceof Observer && (obj instanceof FunctionAdapter)) {
            equals_result = Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return equals_result;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

}
