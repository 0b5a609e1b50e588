package app.core;

public final class PlayerEventInvoker implements com.google.android.exoplayer2.util.ListenerSet.Event {
    public final boolean enabled;
    public final int eventType;

    public PlayerEventInvoker(boolean enabled, int type) {
        this.eventType = type;
        this.enabled = enabled;
    }

    @Override
    public final void invoke(Object listener) {
        // Type 0 reports a shuffle-mode change. Every other type passes the same flag to d.
        // (d is the skip-silence callback: of the player's listener events, only shuffle mode and
        // skip silence are sent from one captured flag; is-playing reads the playback info.)
        switch(eventType) {
            case 0:
                ((com.google.android.exoplayer2.Player.Listener)listener).onShuffleModeEnabledChanged(this.enabled);
                break;
            default:
                ((com.google.android.exoplayer2.Player.Listener)listener).onSkipSilenceEnabledChanged(this.enabled);
                break;
        }
    }

}
