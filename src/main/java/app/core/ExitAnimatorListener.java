/*
 * Tells its host when an animation ends, then detaches itself.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ExitAnimatorListener extends AnimatorListenerAdapter {
    public final AnimationHost host;

    @Override
    public final void onAnimationEnd(Animator animation) {
        host.onAnimationFinished();
        // Removing the listener after the callback keeps a reused animator from notifying the host
        // again.
        animation.removeListener(this);
    }

    public ExitAnimatorListener(AnimationHost host) {
        this.host = host;
    }
}
