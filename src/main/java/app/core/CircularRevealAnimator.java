/*
 * Builds one animator set that grows a circular reveal around (centerX, centerY) up to maxRadius,
 * running the widget's own reveal-property animation and the platform clipping reveal side by
 * side. The widget must already carry a RevealInfo, because its radius is the starting radius of
 * the platform animation.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewAnimationUtils;

import androidx.annotation.NonNull;

import com.google.android.material.circularreveal.CircularRevealWidget;

public final class CircularRevealAnimator {

    @NonNull
    public static AnimatorSet createRevealAnimator(
            @NonNull CircularRevealWidget revealView, float centerX, float centerY, float maxRadius) {
        ObjectAnimator revealAnimator =
                ObjectAnimator.ofObject(
                        revealView,
                        CircularRevealWidget.CircularRevealProperty.CIRCULAR_REVEAL,
                        CircularRevealWidget.CircularRevealEvaluator.CIRCULAR_REVEAL,
                        new CircularRevealWidget.RevealInfo(centerX, centerY, maxRadius));

        CircularRevealWidget.RevealInfo parentCircularRevealScrimInfo = revealView.getRevealInfo();
        // A widget without reveal info throws here, after the property animator is built but
        // before anything is returned.
        if (parentCircularRevealScrimInfo == null) {
            throw new IllegalStateException("Caller must set a non-null RevealInfo before calling this.");
        }
        float endRadius = parentCircularRevealScrimInfo.radius;
        Animator circularRevealAnimator =
                ViewAnimationUtils.createCircularReveal(
                        (View) revealView, (int) centerX, (int) centerY, endRadius, maxRadius);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(revealAnimator, circularRevealAnimator);

        return animatorSet;
    }
}
