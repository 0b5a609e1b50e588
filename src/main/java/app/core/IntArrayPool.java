/*
 * Adapts int arrays to IndexedItems: getLength reads an array's length, getItemAt allocates a
 * fresh zeroed array of the given length, size is fixed at 4, and the tag is IntegerArrayPool.
 */
package app.core;

public final class IntArrayPool implements IndexedItems<int[]> {
    @Override
    public final int getLength(Object obj) {
        int[] array = (int[]) obj;
        return array.length;
    }

    @Override
    public final int size() {
        return 4;
    }

    @Override
    public final Object getItemAt(int value) {
        return new int[value];
    }

    @Override
    public final String getTag() {
        return "IntegerArrayPool";
    }
}
