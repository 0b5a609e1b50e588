package app.core;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.functions.Function1;

/**
 * Wraps a function as an observer. Equality and hash follow the wrapped function, so two adapters
 * around the same function count as the same observer.
 */
public final class ObserverAdapter implements Observer, FunctionAdapter {
    private final Function1 function;

    public ObserverAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final void a(Object obj) {
        function.invoke(obj);
    }

    @Override
    public final Function1 b() {
        return function;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = false;
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(function, ((FunctionAdapter) obj).b());
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
