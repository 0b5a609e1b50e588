package app.core;

/**
 * Lets callers read and replace the player and read the current position.
 */
public interface PlaybackControl {

    com.google.android.exoplayer2.Player getPlayer();

    long getPositionUs();

    void setPlayer(com.google.android.exoplayer2.Player player);
}
