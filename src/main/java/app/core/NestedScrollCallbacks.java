/*
 * Declares the callbacks of a nested-scrolling parent, each carrying the scroll type; implementers
 * report what they consume through the consumed array of onNestedPreScroll.
 */
package app.core;

import android.view.View;

import androidx.annotation.NonNull;

public interface NestedScrollCallbacks {

    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes,
            int type);

    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target,
            int axes, int type);

    /**
     * Unlike the other callbacks, this one takes type before target.
     */
    public void onStopNestedScroll(int type, @NonNull View target);

    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed,
            int dyUnconsumed, int type);

    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed,
            int type);

}
