/*
 * Abstract base holding a key, an enabled flag and a read-only list of values.
 */
package app.core;

import java.util.Collections;
import java.util.List;

public abstract class ConfigEntry {
    public final String key;
    public final boolean enabled;
    public final List<String> values;

    public ConfigEntry(String key, List<String> values, boolean enabled) {
        this.key = key;
        // The list is wrapped, not copied, so later changes to the caller's list still show; a
        // null list throws.
        this.values = Collections.unmodifiableList(values);
        this.enabled = enabled;
    }
}
