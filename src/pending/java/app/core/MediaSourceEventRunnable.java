package app.core;

/**
 * Defers one call on mediaSource, passing the listener's a_5 and the period id.
 */
public final class MediaSourceEventRunnable implements Runnable
{
    public final int eventType;
    public final androidx.media2.exoplayer.external.source.k.a listener;
    public final androidx.media2.exoplayer.external.source.k mediaSource;
    public final androidx.media2.exoplayer.external.source.j.a periodId;
    
    public MediaSourceEventRunnable(final androidx.media2.exoplayer.external.source.k.a listener, final androidx.media2.exoplayer.external.source.k mediaSource, final androidx.media2.exoplayer.external.source.j.a periodId, final int eventType) {
        this.eventType = eventType;
        this.listener = listener;
        this.mediaSource = mediaSource;
        this.periodId = periodId;
    }
    
    @Override
    public void run() {
        final int eventType = this.eventType;
        final androidx.media2.exoplayer.external.source.j.a periodId = this.periodId;
        final androidx.media2.exoplayer.external.source.k mediaSource = this.mediaSource;
        final androidx.media2.exoplayer.external.source.k.a listener = this.listener;
        // Only 0 calls i. Every other value, including unknown ones, falls through to m.
        switch (eventType) {
            case 0: {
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
