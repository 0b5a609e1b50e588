/*
 * Animator listener that records an animation phase on a media control view and runs a deferred
 * task once the animation ends.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.media2.widget.MediaControlView;

public final class MediaControlAnimatorListener extends AnimatorListenerAdapter
{
    public final MediaControlView controlView;
    
    public MediaControlAnimatorListener(final MediaControlView controlView) {
        this.controlView = controlView;
    }
    
    @Override
    public void onAnimationEnd(final Animator animator) {
        final MediaControlView controlView = this.controlView;
        controlView.j = 1;
        if (controlView.g_4) {
            // A task flagged in g_4 is posted once at the end, and the flag is then cleared so the
            // task does not repeat.
            controlView.post(controlView.a_8);
            controlView.g_4 = false;
        }
    }
    
    @Override
    public void onAnimationStart(final Animator animator) {
        this.controlView.j = 3;
    }
}
