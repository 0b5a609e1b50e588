/*
 * Lazy sequence that skips a fixed number of leading elements of another sequence. Building it
 * reads nothing; the skipping happens in the iterator on the first hasNext or next call. drop adds
 * counts together to stack further skips, and only nests wrappers when the sum overflows.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;
import java.util.Iterator;

public final class DropSequence<T> implements Sequence<T>, DroppableSequence<T> {
    public final Sequence<T> sequence;
    public final int count;

    public DropSequence(Sequence<? extends T> sequence, int count) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        this.sequence = (Sequence<T>) sequence;
        this.count = count;
        // Rejects negative counts after the fields are assigned, so no instance with a negative
        // count is returned to the caller.
        if (!(count >= 0)) {
            String message = "count must be non-negative, but was " + count + ".";
            throw new IllegalArgumentException(message.toString());
        }
    }

    @Override
    public final DropSequence drop(int n) {
        // Adding counts merges skips, so drop(3) on a count of 2 wraps the original sequence with
        // 5. If the sum overflows int and becomes negative, it wraps this sequence with n instead,
        // so the two skips apply one after the other.
        int i = this.count + n;
        return i < 0 ? new DropSequence<>(this, n) : new DropSequence<>(this.sequence, i);
    }

    @Override
    public final Iterator<T> iterator() {
        // Skips the first `count` elements lazily before handing out the rest.
        final class SkippingIterator implements Iterator<T>, KMappedMarker {
            public final Iterator<T> source;
            public int remaining;

            SkippingIterator() {
                this.source = sequence.iterator();
                // Each iterator copies count, so separate iterations skip independently.
                remaining = count;
            }

            public final boolean hasNext() {
                // Skipping stops early if the source runs out, so a count larger than the sequence
                // yields no elements rather than an error.
                while (remaining > 0 && source.hasNext()) {
                    source.next();
                    remaining--;
                }
                return source.hasNext();
            }

            public final T next() {
                while (remaining > 0 && source.hasNext()) {
                    source.next();
                    remaining--;
                }
                // Once the source is exhausted, the source iterator's own next() determines what
                // is thrown.
                return source.next();
            }

            public final void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new SkippingIterator();
    }
}
