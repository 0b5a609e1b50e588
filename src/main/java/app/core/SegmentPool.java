/*
 * Pools reusable okio segments in buckets chosen by thread id so buffers can reuse them instead of
 * allocating new ones. Each bucket is an AtomicReference to a linked stack of segments: recycle
 * pushes and take pops. EMPTY_SEGMENT is briefly stored in a bucket as a lock marker while take
 * removes its head.
 */
package app.core;

import okio.Segment;

import java.util.concurrent.atomic.AtomicReference;

public final class SegmentPool {

    public static final Segment EMPTY_SEGMENT;
    public static final int POOL_SIZE;
    public static final AtomicReference<Segment>[] pool;

    static {
        EMPTY_SEGMENT = new Segment(new byte[0],0, 0, false, false);
        // A power of two, at most twice the processor count, so POOL_SIZE - 1 works as a bit mask:
        // 4 processors give highestOneBit(7) = 4, and one gives 1.
        POOL_SIZE = Integer.highestOneBit(Runtime.getRuntime().availableProcessors() * 2 - 1);
        AtomicReference<Segment>[] references = new AtomicReference[POOL_SIZE];
        int i=0;
        while(i<POOL_SIZE){
            references[i] = new AtomicReference<>();
            i++;
        }
        pool = references;

    }

    public static final void recycle(Segment segment) {
        boolean z = true;
        boolean z2 = segment.next == null && segment.prev == null;
        if (!z2) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (segment.shared) {
            return;
        }
        // Each thread uses the bucket picked by its id.
        int index = (int) (Thread.currentThread().getId() & ((long) (POOL_SIZE - 1)));
        AtomicReference<Segment> reference = pool[index];
        Segment current = (Segment) reference.get();
        // A bucket locked by a take in progress drops the segment instead of waiting.
        if (current != EMPTY_SEGMENT) {
            int i = 0;
            if (current != null) {
                i = current.limit;
            }
            if (i < 65536) {
                segment.next = current;
                segment.pos = 0;
                // The head's limit stores the bytes pooled in the bucket: each push adds 8192, and
                // pushes stop once 65536 is reached, so a bucket holds at most 8 segments.
                segment.limit = i + 8192;
                while (true) {
                    if (reference.compareAndSet(current, segment)) {
                        break;
                    } else if (reference.get() != current) {
                        z = false;
                        break;
                    }
                }
                if (!z) {
                    segment.next = null;
                }
            }
        }
    }

    public static final Segment take() {
        int index = (int) (Thread.currentThread().getId() & ((long) (POOL_SIZE - 1)));
        AtomicReference<Segment> reference = pool[index];
        Segment andSet = reference.getAndSet(EMPTY_SEGMENT);
        // Another take holds this bucket, so a fresh segment is made instead.
        if (andSet == EMPTY_SEGMENT) {
            return new Segment();
        }
        if (andSet == null) {
            reference.set(null);
            return new Segment();
        }
        // Storing the next segment also releases the lock marker; limit is reset because it held
        // the pooled byte count.
        reference.set(andSet.next);
        andSet.next = null;
        andSet.limit = 0;
        return andSet;
    }
}
