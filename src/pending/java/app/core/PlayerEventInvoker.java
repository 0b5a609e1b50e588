package app.core;

public final class PlayerEventInvoker implements ListenerSet.Event {
    public final boolean enabled;
    public final int eventType;

    public PlayerEventInvoker(boolean enabled, int type) {
        this.eventType = type;
        this.enabled = enabled;
    }

    @Override
    public final void invoke(Object listener) {
        // Type 0 reports a shuffle-mode change. Every other type passes the same flag to d.
        switch(eventType) {
            case 0:
                ((com.google.android.exoplayer2.x.c)listener).onShuffleModeEnabledChanged(this.enabled);
                break;
            default:
                ((com.google.android.exoplayer2.x.c)listener).d(this.enabled);
                break;
        }
    }

}
