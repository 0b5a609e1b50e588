package app.core;

import kotlin.jvm.internal.FunctionAdapter;
import java.util.Objects;

/**
 * Lets a UnaryFunction receive LiveData values. Each value is passed straight to the function.
 */
public final class LiveDataObserver implements ValueObserver, FunctionAdapter {
    public final UnaryFunction function;

    public LiveDataObserver(UnaryFunction function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final UnaryFunction getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any ValueObserver that is also a FunctionAdapter with an equal function counts as equal.
        // hashCode uses the function too, so the two agree.
        if ((obj instanceof ValueObserver) && (obj instanceof FunctionAdapter)) {
            return Objects.equals(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
