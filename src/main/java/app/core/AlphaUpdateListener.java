/*
 * Drives an AnimationTarget from each frame of a ValueAnimator, and the kind fixed at construction
 * picks what a frame changes. Kind 0 passes the animated value to setProgress. Every other kind
 * applies the same value as alpha to each of the content, controls and overlay views that is
 * present.
 */
package app.core;

import android.animation.ValueAnimator;
import android.view.View;

public final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final AnimationTarget target;


    public AlphaUpdateListener(AnimationTarget animationTarget, int i) {
        kind = i;
        target = animationTarget;
    }


    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        AnimationTarget animationTarget = target;
        // Only 0 is special-cased, so any other kind, such as 1 or 7, takes the alpha branch.
        switch (kind) {
            case 0 -> {
                animationTarget.getClass();
                Object animatedValue = valueAnimator.getAnimatedValue();

                // The cast requires the animator to produce Float values, as one built with
                // ofFloat does; any other type throws ClassCastException.
                float floatValue = (Float) animatedValue;
                animationTarget.setProgress(floatValue);
            }
            default -> {
                animationTarget.getClass();
                float alpha = ((Float) valueAnimator.getAnimatedValue()).floatValue();

                View view = animationTarget.contentView;
                // Each view is null-checked separately, so a target holding only some of the three
                // views still fades those it has.
                if (view != null) {
                    float a = alpha;
                    view.setAlpha(a);
                }
                View view2 = animationTarget.controlsView;
                if (view2 != null) {
                    float a = alpha;
                    view2.setAlpha(a);
                }
                View view3 = animationTarget.overlayView;
                if (view3 != null) {
                    float a = alpha;
                    view3.setAlpha(a);
                }
            }
        }
    }
}
