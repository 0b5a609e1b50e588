/*
 * Declares one static volume helper that takes an ExoPlayer renderer and two float values.
 */
package app.core;

public final class AudioVolumeHelper {
	public static void applyVolume(com.google.android.exoplayer2.Renderer exoPlayer, float first, float second) throws com.google.android.exoplayer2.ExoPlaybackException {
	}
}
