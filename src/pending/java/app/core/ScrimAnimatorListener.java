/*
 * Sets a collapsing toolbar layout's scrim alpha from each frame of the value animator it listens
 * to.
 */
package app.core;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ScrimAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    @NonNull
    public final CollapsingToolbarLayout layout;

    public ScrimAnimatorListener(@NonNull CollapsingToolbarLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationUpdate(@NonNull ValueAnimator animation) {
        // The cast unboxes the animated value, so the animator must produce Integer values, as
        // ValueAnimator.ofInt does; float values throw ClassCastException.
        int alpha = (int) animation.getAnimatedValue();
        this.layout.setScrimAlpha(alpha);
    }

}
