/*
 * Passes the animated value of each ValueAnimator frame to the media control view's b method.
 */
package app.core;

import android.animation.ValueAnimator;

import androidx.media2.widget.MediaControlView;

public final class ViewAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final MediaControlView mediaControlView;

    public ViewAnimationListener(MediaControlView mediaControlView) {
        this.mediaControlView = mediaControlView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast needs an animator that produces Float values; any other type throws
        // ClassCastException.
        this.mediaControlView.b(((Float) valueAnimator.getAnimatedValue()).floatValue());
    }
}
