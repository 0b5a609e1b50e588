package app.core;

/**
 * The player's state handed to its listener events: the reported playback state, whether it is
 * loading, and the enabled flag.
 */
public final class PlayerStateSnapshot {
    public final int reportedState;
    public final boolean isLoading;
    public final boolean enabled;

    public PlayerStateSnapshot(int reportedState, boolean isLoading, boolean enabled) {
        this.reportedState = reportedState;
        this.isLoading = isLoading;
        this.enabled = enabled;
    }
}
