/*
 * Base for a progress-indicator drawable that grows in and out. growFraction runs from 0 to 1 on
 * show and from 1 to 0 on hide, driven through the GROW_FRACTION property by two 500 ms animators
 * that are built on first use. The Drawable setVisible calls all lead into animateVisibility,
 * which picks the animator for the requested direction and cancels or ends the other one. It then
 * starts, resumes or jumps that animator to its end. The spec's show and hide behaviors decide
 * whether each direction animates, and the system animator duration scale can switch animation off
 * entirely.
 */
package app.core;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.util.Property;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.google.android.material.progressindicator.AnimatorDurationScaleProvider;
import com.google.android.material.progressindicator.BaseProgressIndicatorSpec;

import java.util.ArrayList;

public abstract class GrowingDrawable extends Drawable implements Animatable {
  public ValueAnimator showAnimator;
  public ValueAnimator hideAnimator;
  public final BaseProgressIndicatorSpec spec;
  /**
   * Current grow amount; read it through getGrowFraction, which can override it with 1.
   */
  public float growFraction;
  /**
   * Stays null when empty: removeCallback drops the list once its last entry is removed.
   */
  public ArrayList callbacks;
  /**
   * Raised only around cancel() and end() calls in animateVisibility and restored to its previous
   * value afterwards, so it is true exactly while those calls run.
   */
  public boolean ignoreCallbacks;
  public final Context context;
  public int alpha;
  public final Paint paint = new Paint();
  public AnimatorDurationScaleProvider scaleHelper;
  /**
   * Animated property shared by both animators; ObjectAnimator writes each frame's fraction
   * through set.
   */
  public static final Property GROW_FRACTION = new Property(Float.class, "growFraction") {
    @Override
    public final Object get(Object object) {
      return ((GrowingDrawable) object).getGrowFraction();
    }

    @Override
    public final void set(Object object, Object value) {
      GrowingDrawable drawable = (GrowingDrawable) object;
      float fraction = (Float) value;
      // Redraws only on a real change, so setting the same value again costs no invalidation.
      if (drawable.growFraction != fraction) {
        drawable.growFraction = fraction;
        drawable.invalidateSelf();
      }
    }
  };

  public GrowingDrawable(@NonNull Context context, @NonNull BaseProgressIndicatorSpec spec) {
    this.context = context;
    this.spec = spec;
    scaleHelper = new AnimatorDurationScaleProvider();
    // Starts fully opaque; 255 is the top of the 0 to 255 alpha range.
    this.setAlpha(255);
  }

  @Override
  public final int getAlpha() {
    return alpha;
  }

  /**
   * Returns 1 whenever both the show and hide behaviors in the spec are 0, so a drawable with no
   * animations draws at full size. For example, both behaviors 0 with growFraction 0.3 gives 1.0,
   * while a show behavior of 2 gives 0.3.
   */
  public final float getGrowFraction() {
    BaseProgressIndicatorSpec currentSpec = spec;
    boolean showAnimated;
    if (currentSpec.showAnimationBehavior != 0) {
      showAnimated = true;
    } else {
      showAnimated = false;
    }

    if (!showAnimated && currentSpec.hideAnimationBehavior == 0) {
      return 1.0F;
    } else {
      return growFraction;
    }
  }

  public final boolean isHideAnimatorRunning() {
    ValueAnimator animator = hideAnimator;
    if (animator != null && animator.isRunning()) {
      return true;
    } else {
      return false;
    }
  }

  public final boolean isShowAnimatorRunning() {
    ValueAnimator animator = showAnimator;
    if (animator != null && animator.isRunning()) {
      return true;
    } else {
      return false;
    }
  }

  @Override
  public final boolean setVisible(boolean visible, boolean restart) {
    return setVisible(visible, restart, true);
  }

  public final boolean setVisible(boolean visible, boolean restart, boolean animate) {
    ContentResolver contentResolver = context.getContentResolver();
    // The global animator duration scale defaults to 1 when unset; a scale of 0 turns every call
    // into a non-animated change, even when animate is true.
    float durationScale = Settings.Global.getFloat(contentResolver, "animator_duration_scale", 1.0F);
    return this.animateVisibility(visible, restart, animate && durationScale > 0.0F);
  }

  /**
   * Returns whether visibility changed, in the sense of the Drawable setVisible contract. Both
   * animators are built on the first call, so growFraction is not animated before then.
   */
  public boolean animateVisibility(boolean visible, boolean restart, boolean animate) {
    if (this.showAnimator == null) {
      Property property = GROW_FRACTION;
      ValueAnimator created = ObjectAnimator.ofFloat(this, property, new float[]{0.0F, 1.0F});
      this.showAnimator = created;
      created.setDuration(500L);
      this.showAnimator.setInterpolator(com.google.android.material.animation.AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR);
      ValueAnimator animator = this.showAnimator;
      if (animator != null && animator.isRunning()) {
        throw new IllegalArgumentException("Cannot set showAnimator while the current showAnimator is running.");
      } else {
        this.showAnimator = animator;
        animator.addListener(new ShowAnimatorListener(this));
      }
    }

    if (this.hideAnimator == null) {
      Property property = GROW_FRACTION;
      ValueAnimator created = ObjectAnimator.ofFloat(this, property, new float[]{1.0F, 0.0F});
      this.hideAnimator = created;
      created.setDuration(500L);
      this.hideAnimator.setInterpolator(com.google.android.material.animation.AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR);
      ValueAnimator animator = this.hideAnimator;
      if (animator != null && animator.isRunning()) {
        throw new IllegalArgumentException("Cannot set hideAnimator while the current hideAnimator is running.");
      } else {
        this.hideAnimator = animator;
        animator.addListener(new HideAnimatorListener(this));
      }
    }

    // Hiding an already hidden drawable does nothing and reports no change.
    if (!isVisible() && !visible) {
      return false;
    }

    ValueAnimator animatorInProgress = visible ? showAnimator : hideAnimator;
    ValueAnimator animatorToCancel = visible ? hideAnimator : showAnimator;

    // Non-animated path: the opposite animator is cancelled, and the target one is ended so
    // growFraction lands on its final value (1 when showing, 0 when hiding). The base visibility
    // is then set directly.
    if (!animate) {
      if (animatorToCancel.isRunning()) {
        boolean previousIgnore = ignoreCallbacks;
        ignoreCallbacks = true;
        animatorToCancel.cancel();
        ignoreCallbacks = previousIgnore;
      }
      // A running target animator is ended with the flag left as it was; an idle one is ended with
      // ignoreCallbacks raised.
      if (animatorInProgress.isRunning()) {
        animatorInProgress.end();
      } else {
        boolean previousIgnore = ignoreCallbacks;
        ignoreCallbacks = true;
        animatorInProgress.end();
        ignoreCallbacks = previousIgnore;
      }
      return super.setVisible(visible, false);
    }

    // An animation already running in the requested direction is left alone, and no change is
    // reported.
    if (animate && animatorInProgress.isRunning()) {
      return false;
    }

    boolean changed;
    // Showing sets the base visibility now and reports its result; hiding leaves the visibility as
    // it is at this point and always reports true.
    if (visible && !super.setVisible(visible, false)) {
      changed = false;
    } else {
      changed = true;
    }

    // When the spec disables animation for this direction, the animator is ended at once, so the
    // fraction jumps to its end value.
    boolean animationEnabled = visible ? spec.showAnimationBehavior != 0 : spec.hideAnimationBehavior != 0;
    if (!animationEnabled) {
      boolean previousIgnore = ignoreCallbacks;
      ignoreCallbacks = true;
      animatorInProgress.end();
      ignoreCallbacks = previousIgnore;
      return changed;
    }

    // Without restart, a paused animator continues from where it stopped; otherwise it starts over
    // from its first value.
    if (!restart && animatorInProgress.isPaused()) {
      animatorInProgress.resume();
    } else {
      animatorInProgress.start();
    }
    return changed;
  }

  @Override
  public final int getOpacity() {
    // -3 equals PixelFormat.TRANSLUCENT.
    return -3;
  }

  @Override
  public final boolean isRunning() {
    // True when either direction's animator is mid-animation. Both animators are null, and so
    // count as idle, until animateVisibility first runs.
    return isShowAnimatorRunning() || isHideAnimatorRunning();
  }

  public final void removeCallback(@NonNull Animatable2Compat.AnimationCallback callback) {
    ArrayList list = callbacks;
    if (list != null && list.contains(callback)) {
      callbacks.remove(callback);
      if (callbacks.isEmpty()) {
        callbacks = null;
      }
    }
  }

  @Override
  public final void setAlpha(int alpha) {
    this.alpha = alpha;
    this.invalidateSelf();
  }

  @Override
  public final void setColorFilter(@Nullable ColorFilter filter) {
    paint.setColorFilter(filter);
    this.invalidateSelf();
  }

  @Override
  public final void start() {
    // start and stop both skip animation, so growFraction jumps straight to 1 or 0.
    this.animateVisibility(true, true, false);
  }

  @Override
  public final void stop() {
    this.animateVisibility(false, true, false);
  }

  /**
   * Marks the drawable hidden through the base Drawable setVisible, bypassing animateVisibility
   * and leaving the animators and growFraction untouched.
   */
  public static void applyVisibilityNoAnimation(final GrowingDrawable drawable) {
    drawable.superSetVisible(false, false);
  }

  private boolean superSetVisible(boolean visible, boolean restart) {
    return super.setVisible(visible, restart);
  }
}
