// Stand-in for the player bundled in AppLovin MAX (com.applovin.exoplayer2), which no registry serves: it plays nothing,
// and the app only holds the callbacks this package hands in.
package com.applovin.exoplayer2.j;

/** Track selection helpers. */
public class c {
    public static int e(Integer first, Integer second) {
        return Integer.compare(first, second);
    }
}
