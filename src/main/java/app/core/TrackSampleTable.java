/*
 * Holds per-sample offsets, sizes, timestamps and flags for one MP4 track as parallel arrays, and
 * finds the first sync sample at or after a given time.
 */
package app.core;

import com.google.android.exoplayer2.util.Assertions;

public final class TrackSampleTable {
    public final int[] flags;
    public final long[] offsets;
    public final int[] sizes;
    public final int sampleCount;
    public final int timescale;
    public final com.google.android.exoplayer2.extractor.mp4.Track track;
    public final long durationUs;
    public final long[] timestamps;

    public TrackSampleTable(com.google.android.exoplayer2.extractor.mp4.Track track, long[] offsets, int[] sizes, int timescale, long[] timestamps, int[] flags, long durationUs) {
        // All four arrays must be the same length; sampleCount is taken from offsets.
        Assertions.checkArgument(sizes.length == timestamps.length);
        Assertions.checkArgument(offsets.length == timestamps.length);
        Assertions.checkArgument(flags.length == timestamps.length);
        this.track = track;
        this.offsets = offsets;
        this.sizes = sizes;
        this.timescale = timescale;
        this.timestamps = timestamps;
        this.flags = flags;
        this.durationUs = durationUs;
        this.sampleCount = offsets.length;
        if (flags.length <= 0) {
            return;
        }
        // Sets bit 29 (536870912) in the final sample's flags; an empty table is left unchanged.
        flags[flags.length - 1] = flags[flags.length - 1] | 536870912;
    }

    public final int getSyncSampleIndex(long timeUs) {
        long[] times = this.timestamps;
        // Finds the first timestamp not less than timeUs, then walks forward to a sample with flag
        // bit 0 set. With timestamps 0, 100, 200, 300, sync samples at 0 and 300, and timeUs 150,
        // the search gives 2 and the walk returns 3; timeUs 400 gives 4, past the end, so the
        // result is -1.
        int index = com.google.android.exoplayer2.util.Util.binarySearchCeil(times, timeUs, true, false);
        while (index < times.length) {
            if ((this.flags[index] & 1) != 0) {
                return index;
            }
            index++;
        }
        return -1;
    }
}
