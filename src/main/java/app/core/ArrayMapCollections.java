package app.core;

import java.util.Map;

/**
 * The hooks through which a map's key, value and entry views read and change the map they show.
 */
public abstract class ArrayMapCollections<K, V> {
    public abstract void clearAll();

    public abstract Object getEntry(int index, int offset);

    public abstract Map<K, V> getMap();

    public abstract int getSize();

    public abstract int indexOfKey(Object key);

    public abstract int indexOfValue(Object value);

    public abstract void putEntry(K key, V value);

    public abstract void removeAt(int index);

    public abstract V setValueAt(int index, V value);
}
