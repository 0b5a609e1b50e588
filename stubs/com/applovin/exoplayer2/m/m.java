// Stand-in for the player bundled in AppLovin MAX (com.applovin.exoplayer2), which no registry serves: it plays nothing,
// and the app only holds the callbacks this package hands in.
package com.applovin.exoplayer2.m;

/** Tracks the display a video plays on. */
public class m {
    public static void a(m helper, android.view.Display display) {
    }

    /** Display listener. */
    public interface b {
        /** Told when the default display changes. */
        interface a {
            void onDefaultDisplayChanged(android.view.Display display);
        }
    }
}
