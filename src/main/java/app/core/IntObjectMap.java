package app.core;

/**
 * Maps integers to Objects. Unlike a normal array of Objects,
 * there can be gaps in the indices.
 */
public final class IntObjectMap<E> implements Cloneable {
    /**
     * Marker for a removed value. get treats a slot holding it as absent, and insert reuses such a
     * slot at the insertion point instead of shifting.
     */
    public static final Object DELETED = new Object();
    /**
     * Number of used slots; entries at index count and beyond are unused.
     */
    public int count;

    // Parallel arrays that map integers to Objects. Keys are stored in
    // strictly increasing order.
    public int[] keys;
    public Object[] values;

    /**
     * Creates a new map containing no mappings.
     */
    public IntObjectMap() {
        // Picks the smallest size of the form 2^k - 12 that holds 40 bytes: 2^6 - 12 = 52 bytes,
        // so both arrays start with 52 / 4 = 13 slots.
        int capacityBytes = 40;
        for (int exponent = 4; exponent < 32; exponent++) {
            int idealBytes = (1 << exponent) - 12;
            if (40 <= idealBytes) {
                capacityBytes = idealBytes;
                break;
            }
        }

        keys = new int[capacityBytes / 4];
        values = new Object[keys.length];
    }

    /**
     * Adds a mapping from the specified key to the specified value,
     * replacing the previous mapping from the specified key if there
     * was one.
     */
    public final void put(int key, E value) {
        // A key above the largest stored key is appended without searching, which keeps keys
        // sorted.
        if (count == 0 || key > keys[count - 1]) {
            // Most common case: append directly...

            if (count >= this.keys.length) {
                // Grows to (count + 1) * 4 bytes rounded up to 2^k - 12. With count 13: 56 bytes
                // rounds to 116, giving 29 slots.
                int n = (count + 1) * 4;
                for (int exponent = 4; exponent < 32; exponent++) {
                    int idealBytes = (1 << exponent) - 12;
                    if (n <= idealBytes) {
                        n = idealBytes;
                        break;
                    }
                }
                n /= 4;

                int[] nkeys = new int[n];
                Object[] nvalues = new Object[n];

                System.arraycopy(this.keys, 0, nkeys, 0, this.keys.length);
                System.arraycopy(this.values, 0, nvalues, 0, this.values.length);

                this.keys = nkeys;
                this.values = nvalues;
            }

            keys[count] = key;
            values[count] = (Object) value;
            count++;
            return;
        }

        // Otherwise the key is at or below the last key, so insert must replace it or place it in
        // order.
        insert(key, value);
    }

    @Override
    public final IntObjectMap<E> clone() {
        try {
            @SuppressWarnings("unchecked")
            IntObjectMap<E> clone = (IntObjectMap<E>) super.clone();
            // The arrays are copied so the two maps never share key or value storage; the values
            // themselves are shared.
            clone.keys = keys.clone();
            clone.values = values.clone();
            return clone;
        } catch (CloneNotSupportedException cnse) {
            // Unreachable, since this class implements Cloneable.
            throw new AssertionError(cnse);
        }
    }

    /**
     * Gets the Object mapped from the specified key, or
     * <code>valueIfKeyNotFound</code> if no such mapping has been made.
     */
    public final Object get(int key, Integer valueIfKeyNotFound) {
        int i = java.util.Arrays.binarySearch(keys, 0, count, key);

        // A negative index means the key is absent; a slot holding DELETED counts as absent too.
        if (i < 0 || values[i] == DELETED) {
            return valueIfKeyNotFound;
        } else {
            return (Object) values[i];
        }
    }

    /**
     * Adds a mapping from the specified key to the specified value,
     * replacing the previous mapping from the specified key if there
     * was one.
     */
    public final void insert(int key, E value) {
        int i = java.util.Arrays.binarySearch(keys, 0, count, key);

        if (i >= 0) {
            values[i] = (E) value;
        } else {
            // ~i is the index where the key keeps the keys in increasing order.
            i = ~i;

            // The key fits between its neighbours there, so reusing the deleted slot keeps the
            // order with no shifting.
            if (i < count && values[i] == DELETED) {
                keys[i] = key;
                values[i] = (E) value;
                return;
            }

            if (count >= this.keys.length) {
                int n = (count + 1) * 4;
                for (int exponent = 4; exponent < 32; exponent++) {
                    int idealBytes = (1 << exponent) - 12;
                    if (n <= idealBytes) {
                        n = idealBytes;
                        break;
                    }
                }
                n /= 4;

                int[] nkeys = new int[n];
                Object[] nvalues = new Object[n];

                System.arraycopy(this.keys, 0, nkeys, 0, this.keys.length);
                System.arraycopy(this.values, 0, nvalues, 0, this.values.length);

                this.keys = nkeys;
                this.values = nvalues;
            }

            // Shifts the entries from i up by one to open a gap. arraycopy handles the overlapping
            // ranges.
            int n = count - i;
            if (n != 0) {
                System.arraycopy(keys, i, keys, i + 1, n);
                System.arraycopy(values, i, values, i + 1, count - i);
            }

            keys[i] = key;
            values[i] = (Object) value;
            count++;
        }
    }

    public final int size() {
        return count;
    }

    /**
     * Provides a representation of the mappings in this map in the form of a human-readable string.
     *
     * This is intended for debugging and logging.
     *
     * @return a String with the format {key=value, key=value, ...}
     */
    @Override
    public final String toString() {
        int initialCapacity = count;
        if (count <= 0) {
            return "{}";
        }
        StringBuilder buffer = new StringBuilder(28 * initialCapacity);
        buffer.append('{');
        for (int i = 0; i < count; i++) {
            if (i > 0) {
                buffer.append(", ");
            }
            int key = keys[i];
            buffer.append(key);
            buffer.append('=');
            Object value = values[i];
            // A map holding itself is printed as text, so toString does not recurse endlessly.
            if (value != this) {
                buffer.append(value);
            } else {
                buffer.append("(this Map)");
            }
        }
        buffer.append('}');
        return buffer.toString();
    }

    /**
     * Given an index in the range <code>0...size()-1</code>, returns
     * the value from the <code>index</code>th key-value mapping that this
     * map stores.
     *
     * @param index The <code>index</code> to retrieve.
     *              Note that this is not the key to retrieve.
     * @return The mapped value for <code>index</code>th mapping.
     */
    public final E valueAt(int index) {
        // index must be in 0..count-1. A slot holding DELETED is returned as is.
        return (E) values[index];
    }
}
