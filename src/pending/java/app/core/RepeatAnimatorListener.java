package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class RepeatAnimatorListener extends AnimatorListenerAdapter {
    public final CircularIndicatorAnimator this$0;

    public RepeatAnimatorListener(CircularIndicatorAnimator delegate) {
        this.this$0 = delegate;
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        super.onAnimationRepeat(animator);
        // colors must not be empty, since modulo zero throws; with six colours the offset runs 0,
        // 4, 2, 0.
        CircularIndicatorAnimator delegate = this.this$0;
        // Move the colour offset on by four each repeat, wrapping at the number of colours
        delegate.colorIndexOffset = (delegate.colorIndexOffset + 4) % ((CircularSegment) delegate.spec).colors.length;
    }
}
