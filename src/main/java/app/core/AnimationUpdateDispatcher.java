/*
 * Routes one ValueAnimator update listener to one of three behaviours picked by the kind fixed at
 * construction: kind 0 passes the target and animator to a static method, kind 1 fades a
 * ColorBarItem, and any other kind sets a view's alpha. The target is cast to the type its kind
 * expects, so a mismatched pair throws on the first frame.
 */
package app.core;

import android.animation.ValueAnimator;
import android.graphics.drawable.ColorDrawable;

public final class AnimationUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (kind) {
            case 0:
                com.applovin.exoplayer2.ui.d.b((com.applovin.exoplayer2.ui.d) target, valueAnimator);
                return;
            case 1: {
                ColorBarItem colorBarItem = (ColorBarItem) target;
                ColorDrawable colorDrawable = ColorBarItem.defaultDrawable;
                colorBarItem.getClass();
                final float alpha = (float) valueAnimator.getAnimatedValue();
                // A float value of 0.5 gives 255 * 0.5 = 127.5, which truncates to drawable alpha
                // 127, while the unscaled 0.5 is stored in currentAlpha.
                colorBarItem.drawable.setAlpha((int) (255 * alpha));
                colorBarItem.currentAlpha = alpha;
            }
            return;
            default: {
                // Every kind other than 0 or 1 falls through to this cast.
                AlphaAnimTarget alphaAnimTarget = (FadeTarget) target;
                alphaAnimTarget.getClass();
                final float alpha = (float) valueAnimator.getAnimatedValue();
                alphaAnimTarget.view.setAlpha(alpha);
            }
        }
    }

    public AnimationUpdateDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
