/*
 * Captures a playWhenReady flag and a playback state so a ListenerSet can deliver them to each
 * Player.Listener.
 */
package app.core;

public final class PlayerStateEvent implements com.google.android.exoplayer2.util.ListenerSet.Event<com.google.android.exoplayer2.Player.Listener> {
    public final boolean playWhenReady;
    public final int playbackState;

    @Override
    public final void invoke(com.google.android.exoplayer2.Player.Listener listener) {
        // Each listener that the event is invoked on receives the same captured pair, in this
        // argument order.
        listener.onPlayerStateChanged(playWhenReady, playbackState);
    }


    public PlayerStateEvent(boolean playWhenReady, int playbackState) {
        this.playWhenReady = playWhenReady;
        this.playbackState = playbackState;
    }
}
