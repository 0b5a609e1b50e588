package app.core;

/**
 * Both values are fixed at creation, so every listener receives the same snapshot.
 */
public final class PlayerStateEvent implements PlayerNotifier.Notification {
    public final boolean playWhenReady;
    public final int playbackState;

    @Override
    public final void dispatchPlayerState(PlaybackController.Listener listener) {
        listener.onPlayerStateChanged(playWhenReady, playbackState);
    }


    public PlayerStateEvent(boolean playWhenReady, int playbackState) {
        this.playWhenReady = playWhenReady;
        this.playbackState = playbackState;
    }
}
