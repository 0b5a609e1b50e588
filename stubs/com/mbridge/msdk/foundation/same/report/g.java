// Stand-in for the Mintegral SDK (com.mbridge.msdk), which no registry serves: never loads or shows an ad.
package com.mbridge.msdk.foundation.same.report;

/** A named report. */
public class g {
    public final String name;

    g(String name) {
        this.name = name;
    }

    /** Builds a report under a name. */
    public static class a {
        private final String name;

        public a(String name) {
            this.name = name;
        }

        public g a() {
            return new g(name);
        }
    }
}
