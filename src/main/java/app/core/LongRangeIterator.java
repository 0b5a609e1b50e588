package app.core;

import java.util.NoSuchElementException;

public abstract class LongRangeIterator implements LongCursor {

    public final long first;

    public final long last;

    public long current;

    public LongRangeIterator(long first, long last) {
        this.first = first;
        this.last = last;
        // Starts one before first, so the first next() lands on first; checkInRange throws until
        // then.
        this.current = first - 1L;
    }

    /** Throws if the cursor is not positioned inside [first, last]. */
    public final void checkInRange() {
        long current = this.current;
        if (current < this.first || current > this.last) {
            throw new NoSuchElementException();
        }
    }

    /** Advances the cursor and reports whether it is still inside the range. */
    @Override
    public final boolean next() {
        // When first exceeds last, the first call already returns false.
        return !((this.current += 1L) > this.last);
    }
}
