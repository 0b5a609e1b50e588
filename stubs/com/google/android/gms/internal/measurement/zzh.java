// Stand-in for an internal argument check of Firebase Analytics' measurement library (not served).
package com.google.android.gms.internal.measurement;

import java.util.List;

public final class zzh {
    private zzh() {
    }

    /** Throws unless the operation got exactly count arguments. */
    public static void zzh(String operation, int count, List<?> arguments) {
        if (arguments.size() != count) {
            throw new IllegalArgumentException(
                    String.format("%s operation requires %s parameters found %s", operation, count, arguments.size()));
        }
    }
}
