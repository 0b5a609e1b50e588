package app.core;

import android.util.SparseArray;
import android.view.View;

/**
 * Four lookup tables for views: by view, by int id, by long key and by name.
 */
public final class ViewTracker {
    public final ArrayMap<View, ViewValues> viewHolders = new ArrayMap<>();
    public final SparseArray<View> viewsById = new SparseArray<>();
    public final LongSparseCache<View> viewList = new LongSparseCache<>();
    public final ArrayMap<String, View> viewsByName = new ArrayMap<>();
}
