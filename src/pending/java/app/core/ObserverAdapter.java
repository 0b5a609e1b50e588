package app.core;

import kotlin.jvm.internal.Intrinsics;
public final class ObserverAdapter implements ValueObserver, ObserverWrapperInterface {
    public final UnaryFunction function;

    public ObserverAdapter(TemplateListCallback function) {
        this.function = function;
    }

    @Override
    public final void accept(Object p1) {
        this.function.invoke(p1);
    }

    @Override
    public final UnaryFunction getWrappedFunction() {
        return this.function;
    }

    /**
     * Equality and hashCode follow the wrapped function, so two adapters around the same callback
     * count as the same observer.
     */
    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (other instanceof ValueObserver && other instanceof ObserverWrapperInterface) {
            UnaryFunction otherFunction = ((ObserverWrapperInterface) other).getWrappedFunction();
            result = Intrinsics.areEqual(this.function, otherFunction);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

}
