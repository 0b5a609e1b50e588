/*
 * A FrameLayout that owns a map from integer keys to child views; the map is created empty when
 * the layout is built.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import java.util.HashMap;

public final class ViewCacheFrameLayout extends FrameLayout {
    /**
     * The suppression silences the lint hint to use SparseArray for Integer keys.
     */
    @SuppressLint("UseSparseArrays")
    public final HashMap<Integer, View> viewCache = new HashMap<>();

    public ViewCacheFrameLayout(@NonNull Context context) {
        super(context);
    }

}
