/*
 * Drives the height through the layout params on each frame and follows each change with
 * requestLayout.
 */
package app.core;

import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;

/** Grows a layout from nothing to its full height, then lets it wrap its content. */
public final class ExpandAnimation extends Animation {
    public final LinearLayout layout;
    public final int targetHeight;

    public ExpandAnimation(LinearLayout layout, int targetHeight) {
        this.layout = layout;
        this.targetHeight = targetHeight;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // Height grows linearly with interpolated time, e.g. targetHeight 200 at 0.5 gives 100; at
        // 1 it becomes WRAP_CONTENT, so later content changes still resize the layout.
        layout.getLayoutParams().height = interpolatedTime >= 1f
                ? ViewGroup.LayoutParams.WRAP_CONTENT
                : (int) (targetHeight * interpolatedTime);
        layout.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
