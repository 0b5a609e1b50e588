package app.core;

import com.google.android.exoplayer2.source.dash.manifest.RangedUri;

/**
 * Time queries over long values. getSnapshot is the only method that returns a RangedUri.
 */
public interface TimeSource3 {
     boolean isSeekable();
     long toPeriodTime(long first, long second);
     long getAdjustedTime(long first, long second);
     long getPositionUs();
     long getPeriodTime(long value);
     RangedUri getSnapshot(long value);
     long getTimeUs(long value);
     long getBufferedUs(long first, long second);
     long adjustOffset(long first, long second);
     long resolveSeek(long first, long second);
}
