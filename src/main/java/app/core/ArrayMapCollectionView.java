/*
 * Presents an androidx ArraySet through the ArrayMapCollections interface, where each set element
 * serves as both key and value. Lookups by key and by value both use indexOf, and size, clearing
 * and removal go straight to the set. Operations that need distinct values throw
 * UnsupportedOperationException.
 */
package app.core;

import androidx.collection.ArraySet;

import java.util.Map;

public final class ArrayMapCollectionView extends ArrayMapCollections<Object, Object> {
    public final ArraySet<Object> source;

    public ArrayMapCollectionView(ArraySet<Object> source) {
        this.source = source;
    }

    @Override
    public final void clearAll() {
        this.source.clear();
    }

    @Override
    public final Object getEntry(int index, int offset) {
        // offset is ignored, since the key and value slots hold the same element.
        return this.source.valueAt(index);
    }

    // A set has no values, so map-only operations are unsupported.
    @Override
    public final Map<Object, Object> getMap() {
        throw new UnsupportedOperationException("not a map");
    }

    @Override
    public final int getSize() {
        return this.source.size();
    }

    @Override
    public final int indexOfKey(Object key) {
        return this.source.indexOf(key);
    }

    @Override
    public final int indexOfValue(Object value) {
        return this.source.indexOf(value);
    }

    @Override
    public final void putEntry(Object key, Object value) {
        // Only the key is stored; adding an element already present leaves the set unchanged.
        this.source.add(key);
    }

    @Override
    public final void removeAt(int index) {
        this.source.removeAt(index);
    }

    @Override
    public final Object setValueAt(int index, Object value) {
        throw new UnsupportedOperationException("not a map");
    }
}
