/*
 * Delivers a position discontinuity to a Player.Listener through ExoPlayer's ListenerSet. invoke
 * casts its target, so the target must be a Player.Listener. It then calls the reason-only
 * callback followed by the one with old and new positions, so a listener overriding either
 * overload is notified.
 */
package app.core;

public final class PositionDiscontinuityEvent implements com.google.android.exoplayer2.util.ListenerSet.Event {
    public final int reason;
    public final com.google.android.exoplayer2.Player.PositionInfo oldPosition;
    public final com.google.android.exoplayer2.Player.PositionInfo newPosition;

    @Override
    public final void invoke(final Object target) {
        final com.google.android.exoplayer2.Player.Listener listener = (com.google.android.exoplayer2.Player.Listener)target;
        listener.onPositionDiscontinuity(this.reason);
        listener.onPositionDiscontinuity(this.oldPosition, this.newPosition, this.reason);
    }

    public PositionDiscontinuityEvent(final int reason, final com.google.android.exoplayer2.Player.PositionInfo oldPosition, final com.google.android.exoplayer2.Player.PositionInfo newPosition) {
        this.reason = reason;
        this.oldPosition = oldPosition;
        this.newPosition = newPosition;
    }
}
