/*
 * Builds Bundles of string values, either from one key and value through of, or from any number of
 * alternating keys and values through bundleOf.
 */
package app.core;

import android.os.Bundle;

/**
 * Builds argument bundles from key/value pairs.
 */
public final class BundleUtils {
    private BundleUtils() {
    }

    public static Bundle of(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    /** Keys and values alternate: bundleOf("a", "1", "b", "2"). */
    public static Bundle bundleOf(String... keysAndValues) {
        Bundle bundle = new Bundle();
        // The i + 1 bound skips an unpaired last key, so ("a", "1", "b") stores only a.
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            bundle.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        return bundle;
    }
}
