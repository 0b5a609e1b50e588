package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

/**
 * A segment of a buffer.
 *
 * <p>Each segment in a buffer is a circularly-linked list node referencing the following and
 * preceding segments in the buffer.
 *
 * <p>The underlying byte arrays of segments may be shared. When a segment's byte array is shared
 * its byte array may not be moved.
 */
public final class SegmentBuffer {
    /**
     * next and prev are null before insertion and again after unlink.
     */
    public SegmentBuffer next;
    public SegmentBuffer prev;
    public final byte[] data;
    public int pos;
    public int limit;
    public boolean shared;
    /**
     * owner is true only for segments that allocated their own 8192-byte array, and only those may
     * be written to.
     */
    public final boolean owner;

    public SegmentBuffer() {
        this.data = new byte[8192];
        this.owner = true;
        this.shared = false;
    }

    public SegmentBuffer(byte[] data, int pos, int limit, boolean shared) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = false;
    }

    /**
     * Removes this segment of a circularly-linked list and returns its successor.
     * Returns null if the list is now empty.
     */
    public final SegmentBuffer unlink() {
        // A segment linked to itself is the only node, so null signals that the list is now empty.
        SegmentBuffer result = this.next == this ? null : this.next;
        SegmentBuffer segmentBuffer = this.prev;
        Intrinsics.checkNotNull(segmentBuffer);
        segmentBuffer.next = this.next;
        SegmentBuffer segmentBuffer2 = this.next;
        Intrinsics.checkNotNull(segmentBuffer2);
        segmentBuffer2.prev = this.prev;
        this.next = null;
        this.prev = null;
        return result;
    }

    /**
     * Appends {@code segmentBuffer} after this segment in the circularly-linked list.
     */
    public final void insertAfter(SegmentBuffer segmentBuffer) {
        segmentBuffer.prev = this;
        segmentBuffer.next = this.next;
        SegmentBuffer segmentBuffer2 = this.next;
        Intrinsics.checkNotNull(segmentBuffer2);
        segmentBuffer2.prev = segmentBuffer;
        this.next = segmentBuffer;
    }

    /**
     * Returns a new segment that shares the underlying byte array with this. Adjusting pos and limit
     * are safe but writes are forbidden. This also marks the current segment as shared.
     */
    public final SegmentBuffer sharedCopy() {
        // This is set before returning so that neither segment's array is later compacted in
        // place.
        this.shared = true;
        return new SegmentBuffer(this.data, this.pos, this.limit, true);
    }

    /**
     * Moves {@code byteCount} bytes from this segment to {@code sink}.
     */
    public final void writeTo(SegmentBuffer sink, int byteCount) {
        if (!sink.owner) {
            throw new IllegalStateException("only owner can write".toString());
        } else if (sink.limit + byteCount > 8192) {
            if (sink.shared) {
                throw new IllegalArgumentException();
            } else if ((sink.limit + byteCount) - sink.pos > 8192) {
                throw new IllegalArgumentException();
            } else {
                byte[] sinkBytes = sink.data;
                ArraysKt.copyInto(sinkBytes, sinkBytes, 0, sink.pos, sink.limit);
                sink.limit -= sink.pos;
                sink.pos = 0;
            }
        }
        byte[] sinkData = sink.data;
        int sinkLimit = sink.limit;
        byte[] source = this.data;
        // byteCount is not checked against this segment's readable bytes (limit - pos), so callers
        // must keep it within that.
        int start = this.pos;
        ArraysKt.copyInto(source, sinkData, sinkLimit, start, start + byteCount);
        sink.limit += byteCount;
        this.pos += byteCount;
    }
}
