/*
 * Holds a string value and reports a fixed type code through getType.
 */
package app.core;

public final class TypedStringBox implements TypedEntry {
    public final String value;

    @Override
    public final int getType() {
        return 1852994675;
    }

    public TypedStringBox(String value) {
        this.value = value;
    }
}
