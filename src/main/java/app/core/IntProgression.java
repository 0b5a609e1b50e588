package app.core;

/**
 * The ints from first to last by step. last is the last value the steps reach without passing the end
 * given, e.g. 1 to 10 by 4 gives 1, 5, 9 (last 9).
 */
public class IntProgression {
    public final int first;
    public final int last;
    public final int step;

    public IntProgression(int start, int endInclusive, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        this.first = start;
        this.last = lastElement(start, endInclusive, step);
        this.step = step;
    }

    private static int lastElement(int start, int end, int step) {
        if (step > 0 ? start >= end : start <= end) {
            return end;
        }
        long span = (long) end - start;
        return (int) (end - span % step);
    }
}
