/*
 * Four lookup tables of views for AndroidX transitions: transition values per view, and views by
 * integer id, by long key and by name.
 */
package app.core;

import android.util.SparseArray;
import android.view.View;
import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.transition.TransitionValues;

public final class ViewTracker {
    public final ArrayMap<View, TransitionValues> viewHolders = new ArrayMap<>();
    public final SparseArray<View> viewsById = new SparseArray<>();
    public final LongSparseArray<View> viewList = new LongSparseArray<>();
    public final ArrayMap<String, View> viewsByName = new ArrayMap<>();
}
