// Stand-in for the player bundled in AppLovin MAX (com.applovin.exoplayer2), which no registry serves: it plays nothing,
// and the app only holds the callbacks this package hands in.
package com.applovin.exoplayer2.c;

/** A decoder output buffer. */
public class i {
    /** Told when a decoder output buffer may be used again. */
    public interface a {
        void releaseOutputBuffer(i outputBuffer);
    }
}
