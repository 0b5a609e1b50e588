package app.core;

import java.util.Map;

/**
 * Adapts the `ed` map to the ArrayMapCollections hooks; clear and put go straight to the map
 * rather than to a copy.
 */
public final class MapCollection extends ArrayMapCollections<Object, Object> {
    public final ed map;

    public MapCollection(ed arrayMap) {
        this.map = arrayMap;
    }

    @Override // app.core.ArrayMapCollections
    public final void clearAll() {
        this.map.clear();
    }

    @Override // app.core.ArrayMapCollections
    public final Object getEntry(int i, int i2) {
        // keys and values are stored interleaved: key at 2*i, value at 2*i + 1
        return this.map.a_5[(i << 1) + i2];
    }

    @Override // app.core.ArrayMapCollections
    public final Map<Object, Object> getMap() {
        return this.map;
    }

    @Override // app.core.ArrayMapCollections
    public final int getSize() {
        return this.map.a_6;
    }

    @Override // app.core.ArrayMapCollections
    public final int indexOfKey(Object obj) {
        return this.map.e(obj);
    }

    @Override // app.core.ArrayMapCollections
    public final int indexOfValue(Object obj) {
        return this.map.g(obj);
    }

    @Override // app.core.ArrayMapCollections
    public final void putEntry(Object obj, Object obj2) {
        this.map.put(obj, obj2);
    }

    @Override // app.core.ArrayMapCollections
    public final void removeAt(int i) {
        this.map.j(i);
    }

    @Override // app.core.ArrayMapCollections
    public final Object setValueAt(int i, Object obj) {
        return this.map.k(i, obj);
    }
}
