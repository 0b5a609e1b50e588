/*
 * Turns a player state snapshot and a code into a callback that notifies a Player.Listener of a
 * device volume change.
 */
package app.core;

public final class ValueCallback implements Functions.Callback {
    public final PlayerStateSnapshot snapshot;
    public final int code;

    public ValueCallback(PlayerStateSnapshot snapshot, int code) {
        this.snapshot = snapshot;
        this.code = code;
    }

    @Override
    public final void invoke(Object obj) {
        com.google.android.exoplayer2.Player.Listener listener = (com.google.android.exoplayer2.Player.Listener) obj;
        // Read when invoke runs, not when the callback is built.
        boolean enabled = this.snapshot.enabled;
        listener.onDeviceVolumeChanged(this.code, enabled);
    }
}
