package app.core;

public final class AudioVolumeHelper {
	/**
	 * The body is empty, so calling this leaves the player unchanged.
	 */
	public static void applyVolume(com.applovin.exoplayer2.ar exoPlayer, float first, float second) throws com.applovin.exoplayer2.p {
	}
}
