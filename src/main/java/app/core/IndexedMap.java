package app.core;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map that keeps its entries in the order they were first put; {@link EntrySet} walks them in
 * that order.
 */
public class IndexedMap<K, V> extends LinkedHashMap<K, V> {

    public final class EntrySet extends AbstractSet<Map.Entry<K, V>> {
        @Override
        public Iterator<Map.Entry<K, V>> iterator() {
            return IndexedMap.this.entrySet().iterator();
        }

        @Override
        public int size() {
            return IndexedMap.this.size();
        }
    }
}
