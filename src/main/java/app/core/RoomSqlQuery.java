/*
 * Pooled SQLite query that records bind arguments in per-type arrays and replays them onto another
 * program in bindTo. obtain reuses the smallest pooled query whose capacity fits the argument
 * count or creates one, and release returns it to a shared pool capped by size; pool access is
 * synchronized on the pool itself.
 */
package app.core;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public final class RoomSqlQuery implements SupportSQLiteQuery, SupportSQLiteProgram {
    /**
     * Keyed by capacity, so at most one pooled query per capacity; putting another with the same
     * capacity replaces the earlier one.
     */
    public static final TreeMap<Integer, RoomSqlQuery> pool = new TreeMap<>();

    public volatile String sql;
    /**
     * Holds the argument count set by obtain; bindTo and getArgCount use it, not the array sizes.
     */
    public int highestBindIndex;
    public final int capacity;
    public final int[] bindTypes;
    public final long[] longValues;
    public final double[] doubleValues;
    public final String[] stringValues;
    public final byte[][] blobValues;

    public RoomSqlQuery(int capacity) {
        this.capacity = capacity;
        // Arrays get one extra slot because bind indexes start at 1, so slot 0 stays unused and
        // capacity 3 means indexes 1 to 3.
        int size = capacity + 1;
        this.bindTypes = new int[size];
        this.longValues = new long[size];
        this.doubleValues = new double[size];
        this.stringValues = new String[size];
        this.blobValues = new byte[size][];
    }

    public static RoomSqlQuery obtain(int argCount, String query) {
        synchronized (pool) {
            // ceilingEntry picks the smallest capacity at least argCount: with pooled capacities 2
            // and 8, a request for 5 removes and returns the 8-slot query.
            Map.Entry<Integer, RoomSqlQuery> entry = pool.ceilingEntry(argCount);
            if (entry != null) {
                pool.remove(entry.getKey());
                RoomSqlQuery value = entry.getValue();
                value.sql = query;
                value.highestBindIndex = argCount;
                return value;
            }
        }

        RoomSqlQuery created = new RoomSqlQuery(argCount);
        created.sql = query;
        created.highestBindIndex = argCount;
        return created;
    }

    @Override
    public final void bindLong(int index, long value) {
        // Type codes are 1 null, 2 long, 3 double, 4 string and 5 blob, matching the cases in
        // bindTo; an index above capacity throws ArrayIndexOutOfBoundsException.
        this.bindTypes[index] = 2;
        this.longValues[index] = value;
    }

    @Override
    public final void bindTo(SupportSQLiteProgram program) {
        for (int index = 1; index <= this.highestBindIndex; ++index) {
            // A slot never bound in a fresh query still has type 0, which matches no case, so
            // nothing is bound for it.
            switch (this.bindTypes[index]) {
                case 1:
                    program.bindNull(index);
                    break;
                case 2:
                    program.bindLong(index, this.longValues[index]);
                    break;
                case 3:
                    program.bindDouble(index, this.doubleValues[index]);
                    break;
                case 4:
                    program.bindString(index, this.stringValues[index]);
                    break;
                case 5:
                    program.bindBlob(index, this.blobValues[index]);
                    break;
            }
        }
    }

    @Override
    public final void bindDouble(int index, double value) {
        this.bindTypes[index] = 3;
        this.doubleValues[index] = value;
    }

    @Override
    public final void bindBlob(int index, byte[] value) {
        this.bindTypes[index] = 5;
        this.blobValues[index] = value;
    }

    public final void release() {
        synchronized (pool) {
            // release leaves sql and bindings in place; clearBindings is what resets them.
            pool.put(this.capacity, this);
            // Keep the pool bounded by dropping the largest entries.
            if (pool.size() > 15) {
                // Once the pool passes 15 entries it is cut back to 10, so a 16th entry removes
                // the 6 largest capacities.
                int toRemove = pool.size() - 10;
                Iterator<Integer> iterator = pool.descendingKeySet().iterator();
                while (toRemove-- > 0) {
                    iterator.next();
                    iterator.remove();
                }
            }
        }
    }

    @Override
    public final void bindString(int index, String value) {
        this.bindTypes[index] = 4;
        this.stringValues[index] = value;
    }

    @Override
    public final void bindNull(int index) {
        this.bindTypes[index] = 1;
    }

    @Override
    public final String getSql() {
        return this.sql;
    }

    @Override
    public final int getArgCount() {
        return this.highestBindIndex;
    }

    @Override
    public final void clearBindings() {
        // Every type becomes null and string and blob references are dropped; long and double
        // values remain but are ignored since their type is now null.
        Arrays.fill(this.bindTypes, 1);
        Arrays.fill(this.stringValues, null);
        Arrays.fill(this.blobValues, null);
        this.sql = null;
    }

    @Override
    public final void close() {
    }
}
