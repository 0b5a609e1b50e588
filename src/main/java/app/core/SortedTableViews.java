/*
 * Static pass-throughs that return a Guava RowSortedTable's row map and row key set as raw types.
 */
package app.core;

import com.google.common.collect.RowSortedTable;

import java.util.Map;
import java.util.Set;

public final class SortedTableViews<R, C, V> {
    public static Map rowMapOf(RowSortedTable table) {
        return table.rowMap();
    }

    public static Set rowKeySetOf(RowSortedTable table) {
        return table.rowKeySet();
    }
}
