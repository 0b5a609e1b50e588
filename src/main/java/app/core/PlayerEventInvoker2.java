/*
 * Delivers one stored player event to a listener passed as Object, which is cast to the ExoPlayer
 * Player.Listener interface.
 */
package app.core;

public final class PlayerEventInvoker2 implements Functions.Consumer2 {
  /**
   * Selects the event: 0 reports the snapshot's reportedState as the playback state, and any other
   * value reports its isLoading flag.
   */
  public final int state;

  public final PlayerStateSnapshot snapshot;

  public PlayerEventInvoker2(PlayerStateSnapshot snapshot, int state) {
    this.state = state;
    this.snapshot = snapshot;
  }

  @Override
  public final void invoke(Object listener) {
    // Snapshot fields are read when invoke runs, so each listener gets the values present at that
    // moment.
    int i = this.state;
    PlayerStateSnapshot snapshot = this.snapshot;
    switch (i) {
      case 0:
        ((com.google.android.exoplayer2.Player.Listener) listener).onPlaybackStateChanged(snapshot.reportedState);
        return;
      default: {
        com.google.android.exoplayer2.Player.Listener eventListener = (com.google.android.exoplayer2.Player.Listener) listener;
        eventListener.onLoadingChanged(snapshot.isLoading);
        // The same loading flag goes to both onLoadingChanged and onIsLoadingChanged.
        eventListener.onIsLoadingChanged(snapshot.isLoading);
        return;
      }
    }
  }
}
