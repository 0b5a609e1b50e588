package app.core;

import kotlin.jvm.internal.Intrinsics;

/** Null checks of several parameters at once: values and their names, in pairs. */
public final class ParamChecks {
    private ParamChecks() {
    }

    /** Takes value, name, value, name ...; throws for the first null value, naming it. */
    public static void checkAll(Object... valuesAndNames) {
        for (int i = 0; i + 1 < valuesAndNames.length; i += 2) {
            Intrinsics.checkNotNullParameter(valuesAndNames[i], (String) valuesAndNames[i + 1]);
        }
    }
}
