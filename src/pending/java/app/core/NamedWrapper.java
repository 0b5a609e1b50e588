/*
 * Wraps a value for the base class. getSelfRef returns the wrapper itself, and getTypeName gives
 * the simple class name of field a_5.
 */
package app.core;

public class NamedWrapper extends PropertyReferenceBase implements ValueSupplier {
    public NamedWrapper(Object value) {
        super(value);
    }

    @Override
    public final ReflectedCallable getSelfRef() {
        Reflection.factory.getClass();
        return this;
    }

    @Override
    public final Object getTypeName() {
        // Throws ClassCastException unless this object is a kotlinx.coroutines.internal.a$b.
        return ((kotlinx.coroutines.internal.a$b) this).a_5.getClass().getSimpleName();
    }
}
