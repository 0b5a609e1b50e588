package app.core;

/**
 * Time queries over long values. getSnapshot is the only method that returns an eg3.
 */
public interface TimeSource3 {
     boolean isSeekable();
     long toPeriodTime(long first, long second);
     long getAdjustedTime(long first, long second);
     long getPositionUs();
     long getPeriodTime(long value);
     eg3 getSnapshot(long value);
     long getTimeUs(long value);
     long getBufferedUs(long first, long second);
     long adjustOffset(long first, long second);
     long resolveSeek(long first, long second);
}
