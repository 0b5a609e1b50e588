/*
 * Builds an ExoPlayer SeekMap from parallel arrays of byte positions and times in microseconds.
 * getSeekPoints binary-searches the times for the entry at or before the requested time, and adds
 * the following entry when the hit is not exact. Empty arrays make the map unseekable, and it then
 * answers only with the start point.
 */
package app.core;

import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.SeekPoint;
import com.google.android.exoplayer2.util.Assertions;

public final class ChunkSeekMap implements SeekMap {
    public final long durationUs;
    public final boolean seekable;
    public final long[] positions;
    public final long[] timesUs;

    public ChunkSeekMap(long[] positions, long[] timesUs, long durationUs) {
        // A length mismatch throws IllegalArgumentException before any field is set.
        Assertions.checkArgument(positions.length == timesUs.length);
        int length = timesUs.length;
        this.seekable = length > 0;
        // Prepend a seek point at time zero when the first entry starts later
        if (seekable && timesUs[0] > 0) {
            // Slot 0 keeps the default zero for both time and position. For example, times {500,
            // 900} with positions {p0, p1} become times {0, 500, 900} and positions {0, p0, p1}.
            // When no prepend is needed, the caller's arrays are stored as they are.
            this.positions = new long[length + 1];
            this.timesUs = new long[length + 1];
            System.arraycopy(positions, 0, this.positions, 1, length);
            System.arraycopy(timesUs, 0, this.timesUs, 1, length);
        } else {
            this.positions = positions;
            this.timesUs = timesUs;
        }
        this.durationUs = durationUs;
    }

    @Override
    public final SeekMap.SeekPoints getSeekPoints(long timeUs) {
        if (!seekable) {
            SeekPoint seekPoint = SeekPoint.START;
            return new SeekMap.SeekPoints(seekPoint, seekPoint);
        }
        // With inclusive and stayInBounds both true, this gives the last index whose time is <=
        // timeUs, and 0 when timeUs is earlier than every entry. For times {0, 500, 900} and
        // timeUs 600, the index is 1.
        int index = com.google.android.exoplayer2.util.Util.binarySearchFloor(timesUs, timeUs, true, true);
        long firstTimeUs = timesUs[index];
        SeekPoint first = new SeekPoint(firstTimeUs, positions[index]);
        // A second point is returned only when timeUs falls between two entries. In the example,
        // 600 yields (500, 900). An exact match such as 500, or any time at or past 900, returns
        // the same point twice.
        if (firstTimeUs != timeUs && index != timesUs.length - 1) {
            SeekPoint second = new SeekPoint(timesUs[index + 1], positions[index + 1]);
            return new SeekMap.SeekPoints(first, second);
        } else {
            return new SeekMap.SeekPoints(first, first);
        }
    }

    @Override
    public final long getDurationUs() {
        return durationUs;
    }

    @Override
    public final boolean isSeekable() {
        return seekable;
    }
}
