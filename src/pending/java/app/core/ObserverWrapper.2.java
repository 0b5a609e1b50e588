package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
/**
 * Adapts a Function1 to a LiveData observer.
 */
public final class ObserverWrapper implements LiveDataObserver, ObserverWrapperInterface {
    public final Function1 callback;

    public ObserverWrapper(Function1 function) {
        this.callback = function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.callback.invoke(obj);
    }

    @Override
    public final Function1 getCallback() {
        return this.callback;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality and hash follow the wrapped callback, so two wrappers around the same function
        // compare equal.
        if (obj instanceof LiveDataObserver && (obj instanceof ObserverWrapperInterface)) {
            return Intrinsics.areEqual(this.callback, ((ObserverWrapperInterface) obj).getCallback());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }
}
