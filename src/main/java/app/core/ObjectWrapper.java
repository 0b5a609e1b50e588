package app.core;

import java.io.Serializable;

/**
 * A typed view over one PDF object, which it keeps as value.
 */
public abstract class ObjectWrapper<T extends Item> implements Serializable {
    private static final long serialVersionUID = 2476342568460392163L;

    public final T value;

    public ObjectWrapper(T value) {
        this.value = value;
    }

    /** Whether the wrapped object has to stay a direct object; each kind of wrapper answers for itself. */
    public abstract boolean isDirect();
}
