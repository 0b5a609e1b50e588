package app.core;

/**
 * Lets callers read and replace the playback parameters and read the current position.
 */
public interface PlaybackControl {

    com.google.android.exoplayer2.PlaybackParameters getPlayer();

    long getPositionUs();

    void setPlayer(com.google.android.exoplayer2.PlaybackParameters player);
}
