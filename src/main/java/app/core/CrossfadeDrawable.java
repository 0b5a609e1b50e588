/*
 * Cross-fades between two private copies of the given drawables by changing their alphas.
 * setProgress asks AdsHelper2 for two mix fractions and turns them into alphas for the start and
 * end copies. draw paints the end copy over the start copy. Bounds, color filter and state go to
 * both copies, and the size getters report the larger of the two.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** A {@link Drawable} which cross-fades between two {@link Drawable}s. */
public final class CrossfadeDrawable extends Drawable {

  /**
   * The mutate() call on a new drawable from the constant state gives a copy whose alpha can
   * change without touching other drawables built from the same source; a drawable without a
   * constant state throws here.
   */
  public final Drawable startDrawable;
  public final Drawable endDrawable;

  /**
   * Holds the two fractions from the last setProgress call: index 0 is the start drawable's share
   * and index 1 is the end drawable's.
   */
  public final float[] mixValues;
  public float progress;

  public CrossfadeDrawable(@NonNull Drawable start, @NonNull Drawable end) {
    startDrawable = start.getConstantState().newDrawable().mutate();
    endDrawable = end.getConstantState().newDrawable().mutate();

    // Only the start copy shows until setProgress runs.
    endDrawable.setAlpha(0);

    mixValues = new float[2];
  }

  /**
   * Sets the progress through the crossfade animation.
   */
  public final void setProgress(float progress) {
    // progress starts at 0, so setProgress(0) before any other value returns here and keeps the
    // constructor's alphas.
    if (this.progress == progress) {
      return;
    }

    this.progress = progress;

    float[] mixValues = this.mixValues;
    AdsHelper2.fillCrossfadeAlphas(mixValues, progress);

    // Each fraction is scaled to 0..255 and truncated, so 0.5 gives 127 and 1.0 gives 255.
    int startAlpha = (int) (mixValues[0] * 255);
    startDrawable.setAlpha(startAlpha);

    int endAlpha = (int) (mixValues[1] * 255);
    endDrawable.setAlpha(endAlpha);

    invalidateSelf();
  }

  @Override
  public void draw(@NonNull Canvas canvas) {
    startDrawable.draw(canvas);
    endDrawable.draw(canvas);
  }

  @Override
  public void setAlpha(int alpha) {
    // Shows only one copy, with no blending: the start copy up to and including 0.5, and the end
    // copy above it.
    if (progress <= 0.5f) {
      startDrawable.setAlpha(alpha);
      endDrawable.setAlpha(0);
    } else {
      startDrawable.setAlpha(0);
      endDrawable.setAlpha(alpha);
    }

    invalidateSelf();
  }

  @Override
  public void setBounds(int left, int top, int right, int bottom) {
    super.setBounds(left, top, right, bottom);
    startDrawable.setBounds(left, top, right, bottom);
    endDrawable.setBounds(left, top, right, bottom);
  }

  @Override
  public int getMinimumWidth() {
    return Math.max(startDrawable.getMinimumWidth(), endDrawable.getMinimumWidth());
  }

  @Override
  public int getMinimumHeight() {
    return Math.max(startDrawable.getMinimumHeight(), endDrawable.getMinimumHeight());
  }

  @Override
  public int getIntrinsicWidth() {
    return Math.max(startDrawable.getIntrinsicWidth(), endDrawable.getIntrinsicWidth());
  }

  @Override
  public int getIntrinsicHeight() {
    return Math.max(startDrawable.getIntrinsicHeight(), endDrawable.getIntrinsicHeight());
  }

  @Override
  public void setColorFilter(@Nullable ColorFilter colorFilter) {
    startDrawable.setColorFilter(colorFilter);
    endDrawable.setColorFilter(colorFilter);
    invalidateSelf();
  }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }

  @Override
  public boolean setState(int[] stateSet) {
    // Both calls run before the results are combined, so the end copy still gets the new state
    // when the start copy reports a change.
    boolean startStateSet = startDrawable.setState(stateSet);
    boolean endStateSet = endDrawable.setState(stateSet);

    return startStateSet || endStateSet;
  }

  @Override
  public boolean isStateful() {
    return startDrawable.isStateful() || endDrawable.isStateful();
  }
}
