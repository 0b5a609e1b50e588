package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
/**
 * Forwards every change straight to the wrapped function.
 */
public final class ObserverWrapper implements DataObserver, FunctionAdapter {
    public final Function1 callback;

    @Override
    public final void onChanged(Object obj) {
        this.callback.invoke(obj);
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.callback;
    }

    /**
     * Equality and hash both come from the wrapped function. Wrappers around equal functions
     * therefore compare equal and hash alike.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean result = false;
        if ((obj instanceof DataObserver) && (obj instanceof FunctionAdapter)) {
            Function1 function = ((FunctionAdapter) obj).getFunctionDelegate();
            result = Intrinsics.areEqual(this.callback, function);
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }

    public ObserverWrapper(SaveResultHandler callback) {
        this.callback = callback;
    }
}
