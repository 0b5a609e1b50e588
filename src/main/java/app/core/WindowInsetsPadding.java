/*
 * Insets listener that moves a view's content below the top inset. It adds the top inset to the
 * stored base top padding and, when the base height is zero or more, to the view's height as well.
 */
package app.core;

import android.view.View;

public final class WindowInsetsPadding implements InsetsListener {
    public final int baseHeight;
    public final View targetView;
    public final int basePaddingTop;

    public WindowInsetsPadding(int i, View view, int i2) {
        this.baseHeight = i;
        this.targetView = view;
        this.basePaddingTop = i2;
    }

    @Override
    public final WindowInsetsData onApplyInsets(View view, WindowInsetsData insets) {
        int i2 = insets.impl.getInsets(7).top;
        View view2 = this.targetView;
        int i = this.baseHeight;
        // A negative base height, e.g. -1, leaves the height alone; with a base of 56 and an inset
        // of 24 the height becomes 80. Both values come from stored bases rather than the current
        // layout, so repeated inset dispatches don't stack.
        if (i >= 0) {
            view2.getLayoutParams().height = i + i2;
            view2.setLayoutParams(view2.getLayoutParams());
        }
        view2.setPadding(view2.getPaddingLeft(), this.basePaddingTop + i2, view2.getPaddingRight(), view2.getPaddingBottom());
        return insets;
    }
}
