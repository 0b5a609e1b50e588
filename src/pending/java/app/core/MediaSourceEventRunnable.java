/*
 * Holds an event type, a listener, a media source and a period id so that one call on the media
 * source can run later, on whatever thread executes this Runnable. The event type only chooses
 * which of two media source methods is called, and the listener and period id are passed to that
 * call.
 */
package app.core;

/**
 * Defers one call on mediaSource, passing the listener's a_5 and the period id.
 */
public final class MediaSourceEventRunnable implements Runnable
{
    public final int eventType;
    public final com.google.android.exoplayer2.source.k.a listener;
    public final com.google.android.exoplayer2.source.k mediaSource;
    public final com.google.android.exoplayer2.source.j.a periodId;
    
    /**
     * No argument is checked for null, so a null listener or media source only fails once run
     * dereferences it.
     */
    public MediaSourceEventRunnable(final com.google.android.exoplayer2.source.k.a listener, final com.google.android.exoplayer2.source.k mediaSource, final com.google.android.exoplayer2.source.j.a periodId, final int eventType) {
        this.eventType = eventType;
        this.listener = listener;
        this.mediaSource = mediaSource;
        this.periodId = periodId;
    }
    
    @Override
    public void run() {
        final int eventType = this.eventType;
        final com.google.android.exoplayer2.source.j.a periodId = this.periodId;
        final com.google.android.exoplayer2.source.k mediaSource = this.mediaSource;
        final com.google.android.exoplayer2.source.k.a listener = this.listener;
        // Only 0 calls i. Every other value, including unknown ones, falls through to m.
        switch (eventType) {
            case 0: {
                // For example, event type 0 passes listener.a_5 and periodId to i, while event
                // type 3 passes the same pair to m.
                mediaSource.i(listener.a_5, periodId);
                return;
            }
            default: {
                mediaSource.m(listener.a_5, periodId);
                return;
            }
        }
    }
}
