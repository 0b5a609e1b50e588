package app.core;

import androidx.collection.ArrayMap;

import java.util.Map;

/**
 * Adapts the ArrayMap to the ArrayMapCollections hooks; clear and put go straight to the map
 * rather than to a copy.
 */
public final class MapCollection extends ArrayMapCollections<Object, Object> {
    public final ArrayMap<Object, Object> map;

    public MapCollection(ArrayMap<Object, Object> arrayMap) {
        this.map = arrayMap;
    }

    @Override // app.core.ArrayMapCollections
    public final void clearAll() {
        this.map.clear();
    }

    @Override // app.core.ArrayMapCollections
    public final Object getEntry(int i, int i2) {
        // i2 0 is the key at i, 1 its value
        return i2 == 0 ? this.map.keyAt(i) : this.map.valueAt(i);
    }

    @Override // app.core.ArrayMapCollections
    public final Map<Object, Object> getMap() {
        return this.map;
    }

    @Override // app.core.ArrayMapCollections
    public final int getSize() {
        return this.map.size();
    }

    @Override // app.core.ArrayMapCollections
    public final int indexOfKey(Object obj) {
        return this.map.indexOfKey(obj);
    }

    @Override // app.core.ArrayMapCollections
    public final int indexOfValue(Object obj) {
        for (int i = 0; i < this.map.size(); i++) {
            if (obj == null ? this.map.valueAt(i) == null : obj.equals(this.map.valueAt(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override // app.core.ArrayMapCollections
    public final void putEntry(Object obj, Object obj2) {
        this.map.put(obj, obj2);
    }

    @Override // app.core.ArrayMapCollections
    public final void removeAt(int i) {
        this.map.removeAt(i);
    }

    @Override // app.core.ArrayMapCollections
    public final Object setValueAt(int i, Object obj) {
        return this.map.setValueAt(i, obj);
    }
}
