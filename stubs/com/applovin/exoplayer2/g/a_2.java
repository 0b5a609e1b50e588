// Stand-in for the player bundled in AppLovin MAX (com.applovin.exoplayer2), which no registry serves: it plays nothing,
// and the app only holds the callbacks this package hands in.
package com.applovin.exoplayer2.g;

/** The timed metadata or cues an event hands on; the app only passes it along. */
public final class a_2 {
}
