package app.core;

import java.util.Comparator;

/**
 * Basic implementation of a comparator for sorting a set of integer arrays.
 *
 */
public final class IntArrayComparator implements Comparator<int[]> {

    /**
     * Compare two int arrays and return an int indicating the sort order. 
     * The comparison is based on comparing the element at index 0 of the
     * two arrays.
     */
    @Override
    public final int compare(final int[] a, final int[] b) {
        // Both arrays need at least one element. Only index 0 decides the order, so arrays with
        // equal first elements compare as equal.
        return Integer.compare(a[0], b[0]);
    }

}
