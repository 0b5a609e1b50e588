/*
 * Walks an integer progression from first toward last by step; hasMore is false from the start
 * when step points away from last. It assumes last can be reached from first in whole steps: for
 * 1, 5 and step 2 it yields 1, 3 and then 5, and on reaching end it clears hasMore.
 */
package app.core;

import kotlin.collections.IntIterator;

import java.util.NoSuchElementException;

public final class IntRangeIterator extends IntIterator {
    public boolean hasMore;
    public final int end;
    public final int step;
    public int current;

    public IntRangeIterator(int first, int last, int step) {
        this.step = step;
        this.end = last;
        boolean z = step > 0 ? first <= last : first >= last;
        this.hasMore = z;
        this.current = z ? first : last;
    }

    @Override
    public boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public int nextInt() {
        int v = this.current;
        // Calling nextInt again after the end value has been returned throws
        // NoSuchElementException.
        if(v == this.end) {
            if(!this.hasMore) {
                throw new NoSuchElementException();
            }

            this.hasMore = false;
            return v;
        }

        this.current = this.step + v;
        return v;
    }
}
