/*
 * Holds mutable state for a table of samples: arrays of offsets, sizes, lengths, timestamps and
 * flags, plus counters and status booleans. It has no behavior of its own.
 */
package app.core;

public final class SampleTable {
    public FragmentHeader header;

    public long position;

    public SourceInfo dataSource;

    public ByteArrayReader reader;

    public long[] offsets;

    public int[] sizes;

    public int[] lengths;

    public long[] timestamps;

    public boolean[] sync;

    public boolean[] flags;

    public int size;

    public int count;

    public int index;

    public long duration;

    public int[] indices;

    public boolean initialized;

    public boolean done;

    public long startTime;
}
