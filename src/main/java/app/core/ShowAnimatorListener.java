/*
 * Attached to a GrowingDrawable's show animator, it forwards the animator's start to every
 * AnimationCallback registered on that drawable, passing the drawable itself.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

/** On a GrowingDrawable's show animator: tells the drawable's callbacks that the animation started. */
public final class ShowAnimatorListener extends AnimatorListenerAdapter {
    public final GrowingDrawable drawable;

    public ShowAnimatorListener(GrowingDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        // No callback is told when the list is null or the drawable's ignoreCallbacks flag is set.
        if (drawable.callbacks != null && !drawable.ignoreCallbacks) {
            for (Object callback : drawable.callbacks) {
                ((Animatable2Compat.AnimationCallback) callback).onAnimationStart(drawable);
            }
        }
    }
}
