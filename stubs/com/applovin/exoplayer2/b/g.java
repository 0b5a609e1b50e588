// Stand-in for the player bundled in AppLovin MAX (com.applovin.exoplayer2), which no registry serves: it plays nothing,
// and the app only holds the callbacks this package hands in.
package com.applovin.exoplayer2.b;

/** Audio renderer events. */
public interface g {
    /** Hands audio renderer events to a listener on its handler. */
    class a {
        public static void b(a d, com.applovin.exoplayer2.c.e counters) {
        }

        public static void d(a d, Exception error) {
        }

        public static void f(a d, com.applovin.exoplayer2.v format, com.applovin.exoplayer2.c.h reuse) {
        }

        public static void g(a d, String decoderName) {
        }

        public static void j(a d, Exception error) {
        }
    }
}
