// Stand-in for the player bundled in AppLovin MAX (com.applovin.exoplayer2), which no registry serves: it plays nothing,
// and the app only holds the callbacks this package hands in.
package com.applovin.exoplayer2.m;

/** Video renderer events. */
public interface n {
    /** Hands video renderer events to a listener on its handler. */
    class a {
        public static void a(a d, Exception error) {
        }

        public static void b(a d, String decoderName, long initializedTimestampMs, long initializationDurationMs) {
        }

        public static void c(a d, com.applovin.exoplayer2.v format, com.applovin.exoplayer2.c.h reuse) {
        }

        public static void d(a d, com.applovin.exoplayer2.c.e counters) {
        }

        public static void e(a d, com.applovin.exoplayer2.c.e counters) {
        }

        public static void f(a d, String decoderName) {
        }

        public static void g(int droppedFrames, long elapsedMs, a d) {
        }

        public static void h(a d, com.applovin.exoplayer2.m.o size) {
        }
    }
}
