/*
 * Orders int[] spans ascending by length, second element minus first; each needs two elements.
 */
package app.core;

import java.util.Comparator;

public final class SpanLengthComparator implements Comparator<int[]> {
    @Override
    public final int compare(int[] interval1, int[] interval2) {
        return (interval1[1] - interval1[0]) - (interval2[1] - interval2[0]);
    }
}
