package app.core;

public final class PositionDiscontinuityEvent implements Consumer2 {
    public final int reason;
    public final com.google.android.exoplayer2.x.d oldPosition;
    public final com.google.android.exoplayer2.x.d newPosition;

    @Override
    public final void invoke(final Object target) {
        final com.google.android.exoplayer2.x.c listener = (com.google.android.exoplayer2.x.c)target;
        listener.onPositionDiscontinuity(this.reason);
        listener.E(this.reason, this.oldPosition, this.newPosition);
    }

    public PositionDiscontinuityEvent(final int reason, final com.google.android.exoplayer2.x.d oldPosition, final com.google.android.exoplayer2.x.d newPosition) {
        this.reason = reason;
        this.oldPosition = oldPosition;
        this.newPosition = newPosition;
    }
}
