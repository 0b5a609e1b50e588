package app.core;

import kotlin.jvm.internal.Intrinsics;
public final class ObserverWrapper implements Callback4, FunctionAdapter {
    public final Callback2 function;

    public ObserverWrapper(ResultHandler resultHandler) {
        this.function = resultHandler;
    }

    @Override
    public final void accept(Object obj) {
        this.function.invoke(obj);
    }

    /**
     * Two adapters are equal when they wrap the same function, and hashCode follows that function.
     * Wrapping one handler twice therefore gives matching observers.
     */
    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Callback4) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunction());
        }
        return false;
    }

    @Override
    public final Callback2 getFunction() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
