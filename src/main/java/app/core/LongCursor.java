/*
 * Cursor over long values that next advances. EMPTY holds no values: next returns false, and both
 * value getters throw NoSuchElementException.
 */
package app.core;

import java.util.NoSuchElementException;

public interface LongCursor {
    LongCursor EMPTY = new LongCursor() {
        @Override
        public final long getFirstValue() {
            throw new NoSuchElementException();
        }

        @Override
        public final long getLastValue() {
            throw new NoSuchElementException();
        }

        @Override
        public final boolean next() {
            return false;
        }
    };

    long getFirstValue();

    long getLastValue();

    boolean next();
}
