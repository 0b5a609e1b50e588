package app.core;

/**
 * Holds one value of a shape (a mask's or a fill's opacity) and hands it out with value().
 */
public final class Holder2 {
    public final Object value;

    public Holder2(Object value) {
        this.value = value;
    }

    public final Object value() {
        return this.value;
    }
}
