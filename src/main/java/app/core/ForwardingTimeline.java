/*
 * Wraps another ExoPlayer timeline and forwards each shown query to it unchanged, so a subclass
 * overrides only what it needs to alter. The window and period counts and the window navigation
 * methods are final, tying them to the wrapped timeline. getWindow, getIndexOfPeriod and
 * getUidOfPeriod stay overridable, and Timeline's abstract getPeriod is left to subclasses.
 */
package app.core;

import com.google.android.exoplayer2.Timeline;

public abstract class ForwardingTimeline extends Timeline {
    public final Timeline timeline;

    public ForwardingTimeline(Timeline timeline) {
        this.timeline = timeline;
    }

    @Override
    public final int getFirstWindowIndex(boolean shuffle) {
        return this.timeline.getFirstWindowIndex(shuffle);
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        return this.timeline.getIndexOfPeriod(uid);
    }

    @Override
    public final int getLastWindowIndex(boolean shuffle) {
        return this.timeline.getLastWindowIndex(shuffle);
    }

    @Override
    public final int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffle) {
        return this.timeline.getNextWindowIndex(windowIndex, repeatMode, shuffle);
    }

    @Override
    public final int getPeriodCount() {
        return this.timeline.getPeriodCount();
    }

    @Override
    public Object getUidOfPeriod(int periodIndex) {
        return this.timeline.getUidOfPeriod(periodIndex);
    }

    @Override
    public Timeline.Window getWindow(int windowIndex, Timeline.Window window, long positionProjection) {
        return this.timeline.getWindow(windowIndex, window, positionProjection);
    }

    @Override
    public final int getWindowCount() {
        return this.timeline.getWindowCount();
    }
}
