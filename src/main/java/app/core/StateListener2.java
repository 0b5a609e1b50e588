/*
 * Callback contract for loading, play state, reset and mute changes.
 */
package app.core;

public interface StateListener2 {

    void setLoading(boolean isLoading);

    void setState(boolean playWhenReady, int playbackState);

    void reset();

    void setMuted(boolean isMuted);
}
