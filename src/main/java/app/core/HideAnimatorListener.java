/*
 * Runs when a GrowingDrawable's hide animation finishes. It first settles the drawable's
 * visibility without a new animation, and only then notifies the drawable's own animation
 * callbacks.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

/** On a GrowingDrawable's hide animator: hides the drawable at the end, then tells its callbacks. */
public final class HideAnimatorListener extends AnimatorListenerAdapter {
    public final GrowingDrawable drawable;

    public HideAnimatorListener(GrowingDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Visibility is applied before the callbacks run, so each callback sees the drawable in
        // its final state.
        GrowingDrawable.applyVisibilityNoAnimation(drawable);
        // Callbacks are skipped when none are registered or while ignoreCallbacks is set. Each
        // element is cast to Animatable2Compat.AnimationCallback.
        if (drawable.callbacks != null && !drawable.ignoreCallbacks) {
            for (Object callback : drawable.callbacks) {
                ((Animatable2Compat.AnimationCallback) callback).onAnimationEnd(drawable);
            }
        }
    }
}
