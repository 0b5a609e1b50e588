/*
 * Immutable pair of strings that can pass through Java serialization; the fixed serialVersionUID
 * keeps that id stable across recompiles.
 */
package app.core;

import java.io.Serializable;

public final class SerializableStringPair implements Serializable {
    private static final long serialVersionUID = 1514128839876564529L;
    public final String first;
    public final String second;

    public SerializableStringPair(final String first, final String second) {
        this.first = first;
        this.second = second;
    }
}
