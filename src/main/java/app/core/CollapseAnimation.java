/*
 * Animates a LinearLayout's height from startHeight down toward zero, then sets it GONE once the
 * animation ends.
 */
package app.core;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;

/** Shrinks a layout from its height to nothing, then hides it. */
public final class CollapseAnimation extends Animation {
    public final LinearLayout layout;
    public final int startHeight;

    public CollapseAnimation(LinearLayout layout, int startHeight) {
        this.layout = layout;
        this.startHeight = startHeight;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        if (interpolatedTime >= 1f) {
            layout.setVisibility(View.GONE);
        } else {
            // The height falls linearly with the interpolated time. For example, startHeight 200
            // at time 0.25 gives 200 - 50 = 150.
            layout.getLayoutParams().height = startHeight - (int) (startHeight * interpolatedTime);
            layout.requestLayout();
        }
    }

    @Override
    public boolean willChangeBounds() {
        // True tells the framework that the layout's bounds change while the animation runs.
        return true;
    }
}
