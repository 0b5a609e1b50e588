// Stand-in for the player bundled in AppLovin MAX (com.applovin.exoplayer2), which no registry serves: it plays nothing,
// and the app only holds the callbacks this package hands in.
package com.applovin.exoplayer2.d;

/** A DRM session event listener. */
public class g {
    /** Hands DRM session events to a listener on its handler. */
    public static class a {
        public static void a(a d, g listener, Exception error) {
        }

        public static void e(a d, g listener) {
        }
    }
}
