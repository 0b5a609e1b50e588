/*
 * Abstract ViewGroup that holds an action menu, fades its own visibility in and out, and keeps a
 * popup-themed context and a content height. animateVisibility starts an alpha animation and
 * records the visibility to apply. The shared AnimationListener shows the view when that animation
 * starts and applies the recorded visibility if it ends uncancelled. Touch and hover handlers
 * consume every event, and a configuration change re-reads the height from the action bar style
 * and updates the presenter.
 */
package app.core;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.appcompat.widget.ActionMenuView;

import com.applovin.sdk.R;

/**
 * Base view for action bar containers, with animated visibility changes.
 */
public abstract class ActionMenuContainer extends ViewGroup {
    public final Context popupContext;
    public ActionMenuView menuView;
    public int contentHeight;
    public boolean touchIgnored;
    public ViewPropertyAnimation currentAnimation;
    public final AnimationListener animationListener = new AnimationListener();
    public boolean hoverIgnored;

    public ActionMenuContainer(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ActionMenuContainer(@NonNull Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        TypedValue outValue = new TypedValue();
        // A theme attribute that resolves to resource 0 counts as absent, so the plain context is
        // used.
        if (context.getTheme().resolveAttribute(R.attr.actionBarPopupTheme, outValue, true) && outValue.resourceId != 0) {
            this.popupContext = new ContextThemeWrapper(context, outValue.resourceId);
        } else {
            this.popupContext = context;
        }
    }

    public ActionMenuPresenter presenter;

    /**
     * Integer.MIN_VALUE is MeasureSpec.AT_MOST, so the view gets at most i pixels of width under
     * height spec i2. The width left over is returned, never negative: with i = 300, a 120-pixel
     * child leaves 180.
     */
    public static int measureChildWidth(View view, int i, int i2) {
        int makeMeasureSpec = i - 0;
        view.measure(MeasureSpec.makeMeasureSpec(makeMeasureSpec, Integer.MIN_VALUE), i2);
        return Math.max(0, makeMeasureSpec - view.getMeasuredWidth());
    }

    /**
     * Centres the view vertically in the band that starts at i2 and is i3 tall. It places the view
     * right of x = i, or left of it when z is true, and returns the signed width to add to x. With
     * i3 = 56 and a 40-pixel child, the top is i2 + 8.
     */
    public static int layoutChildVertically(int i, int i2, int i3, View view, boolean z) {
        int measuredWidth = view.getMeasuredWidth();
        int measuredHeight = view.getMeasuredHeight();
        int i4 = i2 + ((i3 - measuredHeight) / 2);
        if (z) {
            view.layout(i - measuredWidth, i4, i, i4 + measuredHeight);
        } else {
            view.layout(i, i4, i + measuredWidth, i4 + measuredHeight);
        }
        if (z) {
            measuredWidth = -measuredWidth;
        }
        return measuredWidth;
    }

    public final ViewPropertyAnimation animateVisibility(int i, long j) {
        ViewPropertyAnimation viewPropertyAnimation = this.currentAnimation;
        if (viewPropertyAnimation != null) {
            // The previous animation is cancelled before the shared listener is re-targeted.
            viewPropertyAnimation.cancel();
        }
        AnimationListener animationListener = this.animationListener;
        if (i == VISIBLE) {
            if (getVisibility() != VISIBLE) {
                // A view that is already visible fades in from its current alpha instead of
                // jumping to 0.
                setAlpha(0.0f);
            }
            ViewPropertyAnimation animation = ViewAnimationHelper.animate(this);
            animation.alpha(1.0f);
            animation.setDuration(j);
            this.currentAnimation = animation;
            animationListener.visibilityTarget = i;
            animation.setListener(animationListener);
            return animation;
        } else {
            ViewPropertyAnimation animation = ViewAnimationHelper.animate(this);
            animation.alpha(0.0f);
            animation.setDuration(j);
            this.currentAnimation = animation;
            animationListener.visibilityTarget = i;
            animation.setListener(animationListener);
            return animation;
        }
    }

    public int getAnimatedVisibility() {
        // While an animation is pending, this reports the visibility it will end in, not the
        // current one.
        return currentAnimation != null ? animationListener.visibilityTarget : getVisibility();
    }

    public int getContentHeight() {
        return this.contentHeight;
    }

    @Override // android.view.View
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(null, androidx.appcompat.R.styleable.a, R.attr.actionBarStyle, 0);
        setContentHeight(obtainStyledAttributes.getLayoutDimension(13, 0));
        obtainStyledAttributes.recycle();
        ActionMenuPresenter actionMenuPresenter = this.presenter;
        if (actionMenuPresenter != null) {
            Configuration configuration2 = actionMenuPresenter.b_3.getResources().getConfiguration();
            int i = configuration2.screenWidthDp;
            int i2 = configuration2.screenHeightDp;
            // Picks 5, 4, 3 or 2 from the screen size in dp. A 411 x 731 screen with smallest
            // width 411 fails the tests for 5 and 4, and gets 3 because 411 >= 360.
            actionMenuPresenter.f = (configuration2.smallestScreenWidthDp > 600 || i > 600 || ((i > 960 && i2 > 720) || (i > 720 && i2 > 960))) ? 5 : (i >= 500 || ((i > 640 && i2 > 480) || (i > 480 && i2 > 640))) ? 4 : i >= 360 ? 3 : 2;
            androidx.appcompat.view.menu.f menu = ((androidx.appcompat.view.menu.a) actionMenuPresenter).a;
            if (menu != null) {
                menu.p(true);
            }
        }
    }

    @Override
    public final boolean onHoverEvent(MotionEvent motionEvent) {
        int actionMasked = motionEvent.getActionMasked();
        if (actionMasked == 9) {
            this.hoverIgnored = false;
        }
        // When the view does not handle a hover enter (9), the rest of that hover sequence is
        // skipped until an exit (10) or cancel (3) clears the flag.
        if (!this.hoverIgnored && !super.onHoverEvent(motionEvent) && actionMasked == 9) {
            this.hoverIgnored = true;
        }
        if (actionMasked == 10 || actionMasked == 3) {
            this.hoverIgnored = false;
        }
        // Returning true consumes every hover event, so none reach views behind the container.
        return true;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        int actionMasked = motionEvent.getActionMasked();
        if (actionMasked == 0) {
            this.touchIgnored = false;
        }
        // Same pattern as hover: an unhandled down (0) ignores the gesture until an up (1) or
        // cancel (3).
        if (!this.touchIgnored && !super.onTouchEvent(motionEvent) && actionMasked == 0) {
            this.touchIgnored = true;
        }
        if (actionMasked == 1 || actionMasked == 3) {
            this.touchIgnored = false;
        }
        return true;
    }

    public void setContentHeight(int i) {
        this.contentHeight = i;
        requestLayout();
    }

    @Override
    public void setVisibility(int i) {
        // Cancelling only on a real change keeps a running fade alive when the same visibility is
        // set again.
        if (i != getVisibility()) {
            ViewPropertyAnimation viewPropertyAnimation = this.currentAnimation;
            if (viewPropertyAnimation != null) {
                viewPropertyAnimation.cancel();
            }
            super.setVisibility(i);
        }
    }

    public final class AnimationListener implements ViewAnimationListener {
        public boolean cancelled = false;
        public int visibilityTarget;

        @Override // app.core.ViewAnimationListener
        public final void onAnimationCancel(View view) {
            this.cancelled = true;
        }

        @Override // app.core.ViewAnimationListener
        public final void onAnimationStart() {
            // super.setVisibility bypasses the override, which would otherwise cancel the
            // animation that is starting.
            ActionMenuContainer.super.setVisibility(VISIBLE);
            // The listener is shared across animations, so the flag from an earlier cancel must be
            // cleared here.
            this.cancelled = false;
        }

        @Override // app.core.ViewAnimationListener
        public final void onAnimationEnd() {
            // A cancelled animation neither applies its target nor clears currentAnimation.
            if (this.cancelled) {
                return;
            }
            ActionMenuContainer actionMenuContainer = ActionMenuContainer.this;
            // Clearing currentAnimation makes getAnimatedVisibility report the real visibility
            // again.
            actionMenuContainer.currentAnimation = null;
            ActionMenuContainer.super.setVisibility(this.visibilityTarget);
        }
    }
}
