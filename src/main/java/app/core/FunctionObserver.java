/*
 * Adapts a Kotlin one-argument function to a LiveData Observer: each onChanged value is handed
 * straight to the wrapped function, which getFunctionDelegate also exposes.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.functions.Function1;

public final class FunctionObserver implements Observer, FunctionAdapter {

    public final Function1 function;

    public FunctionObserver(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        function.invoke(obj);
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return function;
    }

    /**
     * Equality and hashCode both depend only on the wrapped function, so two wrappers of one
     * function compare equal; a non-Observer or non-FunctionAdapter object never does.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean flag;
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            flag = Intrinsics.areEqual(function, ((FunctionAdapter) obj).getFunctionDelegate());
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
