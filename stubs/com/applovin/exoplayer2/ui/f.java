// Stand-in for the player bundled in AppLovin MAX (com.applovin.exoplayer2), which no registry serves: it plays nothing,
// and the app only holds the callbacks this package hands in.
package com.applovin.exoplayer2.ui;

/** A player control view. */
public class f extends android.widget.FrameLayout {
    public f(android.content.Context context) {
        super(context);
    }

    public static void u(f view) {
    }

    public void b() {
    }
}
