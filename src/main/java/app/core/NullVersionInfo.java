/*
 * Serializable placeholder whose toString returns the fixed text null-0.0.0.
 */
package app.core;

import java.io.Serializable;

public final class NullVersionInfo implements Serializable {
    private static final long serialVersionUID = 2410734474798313936L;

    @Override
    public final String toString() {
        return "null-0.0.0".concat("");
    }
}
