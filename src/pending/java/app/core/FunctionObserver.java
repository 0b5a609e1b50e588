package app.core;

import app.core.i32;
import app.core.ix2;
import app.core.wm1;
import app.core.zl1;

/**
 * Adapts a one-argument function to the observer callback. Two instances are equal when they wrap
 * the same function, and hashCode matches that rule.
 */
public final class FunctionObserver implements ix2, wm1 {

    public final zl1 function;

    public FunctionObserver(zl1 function1) {
        this.function = function1;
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
        boolean flag;
        if ((obj instanceof ix2) && (obj instanceof wm1)) {
            flag = i32.a(function, ((wm1) obj).b());
        } else {
            flag = false;
        }

        return flag;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
