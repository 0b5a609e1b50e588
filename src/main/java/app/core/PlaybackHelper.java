/*
 * Holds a seek callback with an empty body; calling it has no effect.
 */
package app.core;

public final class PlaybackHelper {
  // Does nothing.
  public static void onSeek(com.applovin.exoplayer2.k.v caller, long seekPosMs) {}
}
