package app.core;

/** A value built from a String or a Date, kept as given. */
public class ValueBase {
    public final Object value;

    public ValueBase(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
