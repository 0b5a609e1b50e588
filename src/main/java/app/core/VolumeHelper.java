/*
 * Reads the lowest volume index that the given audio manager allows for the music stream.
 */
package app.core;

import android.media.AudioManager;

public final class VolumeHelper {
    // Stream 3 is AudioManager.STREAM_MUSIC
    public static int getMinVolume(AudioManager audioManager) {
        return audioManager.getStreamMinVolume(3);
    }
}
