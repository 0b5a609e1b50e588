/*
 * Mutable, serializable holder for one float that prints as its value.
 */
package app.core;

import java.io.Serializable;

public final class FloatValue implements Serializable {
    public float value;

    public final String toString() {
        return String.valueOf(this.value);
    }
}
