package app.core;

import app.core.i32;
import app.core.ix2;
import app.core.wm1;
import app.core.zl1;

/**
 * Wraps a function as an observer. Equality and hash follow the wrapped function, so two adapters
 * around the same function count as the same observer.
 */
public final class ObserverAdapter implements ix2, wm1 {
    private final zl1 function;

    public ObserverAdapter(zl1 function) {
        this.function = function;
    }

    @Override
    public final void a(Object obj) {
        function.invoke(obj);
    }

    @Override
    public final zl1 b() {
        return function;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = false;
        if ((obj instanceof ix2) && (obj instanceof wm1)) {
            return i32.a(function, ((wm1) obj).b());
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
