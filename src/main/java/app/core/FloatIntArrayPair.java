/*
 * Holds a float array and an int array together; both are stored by reference, not copied.
 */
package app.core;

public final class FloatIntArrayPair {
    public final float[] floats;
    public final int[] ints;

    public FloatIntArrayPair(final float[] floats, final int[] ints) {
        this.floats = floats;
        this.ints = ints;
    }
}
