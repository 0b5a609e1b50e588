package app.core;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.progressindicator.LinearProgressIndicatorSpec;

/**
 * Draws the linear track and indicator with the canvas origin at the track's centre, so x runs
 * from -width/2 to width/2.
 */
public final class LinearProgressDelegate extends DrawingDelegate<LinearProgressIndicatorSpec> {

  /**
   * prepareCanvas sets width, height and cornerRadius for the draw methods, so it must run before
   * them; 300 applies only until then.
   */
  public float width = 300;
  public float height;
  public float cornerRadius;

  public LinearProgressDelegate(@NonNull LinearProgressIndicatorSpec spec) {
    super(spec);
  }

  // Move the canvas origin to the centre of the bounds, flip it as needed and clip it to the
  // track.
  @Override
  public void prepareCanvas(@NonNull Canvas canvas, @NonNull Rect bounds, float fractionVisible) {
    width = bounds.width();

    // Prepare the canvas for drawing the progress track.
    float trackThickness = spec.trackThickness;
    // dy adds half the spare height, which puts the track at the bottom edge: with bounds height
    // 20 and thickness 4, the centre is 10 + 8 = 18 below the top, so the track spans 16 to 20.
    canvas.translate(
        /* dx= */ bounds.left + ((float) bounds.width() / 2),
        /* dy= */ bounds.top
            + ((float) bounds.height() / 2)
            + Math.max(0, ((float) (bounds.height() - spec.trackThickness) / 2)));

    // If need to flip horizontally.
    if (spec.drawHorizontallyInverse) {
      canvas.scale(/* sx= */ -1f, /* sy= */ 1f);
    }

    // Mirror vertically for the matching show or hide animation behaviour.
    if ((drawable.isHiding() && spec.d == 1)
        || (drawable.isShowing() && spec.e == 2)) {
      canvas.scale(/* sx= */ 1f, /* sy= */ -1f);
    }

    // Add a vertical offset while showing or hiding.
    if (drawable.isHiding() || drawable.isShowing()) {
      // Moves the shrunken bar to one edge of the full track: with thickness 4 and fractionVisible
      // 0.5, the height is 2 and the centre moves by -1, so the bar spans -2 to 0.
      canvas.translate(
          /* dx= */ 0,
          (fractionVisible - 1) * spec.trackThickness / 2);
    }
    // The clip uses the full track thickness, not the scaled height.
    canvas.clipRect(
        /* left= */ -width / 2,
        /* top= */ -trackThickness / 2,
        /* right= */ width / 2,
        /* bottom= */ trackThickness / 2);

    height = spec.trackThickness * fractionVisible;
    cornerRadius = spec.trackCornerRadius * fractionVisible;
  }

  // Fill the indicator on the canvas.
  @Override
  public void drawSegment(
      @NonNull Canvas canvas,
      @NonNull Paint paint,
      float startFraction,
      float endFraction,
      int color) {
    // An empty segment draws nothing.
    if (startFraction == endFraction) {
      return;
    }
    // Draws indicator.
    float insetCanvasWidth = width - cornerRadius * 2;
    float left = -width / 2 + startFraction * insetCanvasWidth;
    float right = -width / 2 + endFraction * insetCanvasWidth + cornerRadius * 2;
    paint.setStyle(Paint.Style.FILL);
    paint.setAntiAlias(true);
    paint.setColor(color);
    canvas.drawRoundRect(
        new RectF(
            /* left= */ left,
            /* top= */ -height / 2,
            /* right= */ right,
            /* bottom= */ height / 2),
        cornerRadius,
        cornerRadius,
        paint);
  }

  // Fill the track on the canvas.
  @Override
  public void drawTrack(@NonNull Canvas canvas, @NonNull Paint paint) {

    // The track colour's alpha is blended with the drawable's alpha.
    int color = ColorUtil.blendAlpha(spec.trackColor, drawable.alpha);

    paint.setStyle(Paint.Style.FILL);
    paint.setAntiAlias(true);
    paint.setColor(color);
    canvas.drawRoundRect(
        new RectF(
            /* left= */ -width / 2,
            /* top= */ -height / 2,
            /* right= */ width / 2,
            /* bottom= */ height / 2),
        cornerRadius,
        cornerRadius,
        paint);
  }

  @Override
  public int getPreferredWidth() {
    // Fills the parent's width; the height is one track thickness.
    return LinearLayout.LayoutParams.MATCH_PARENT;
  }

  @Override
  public int getPreferredHeight() {
    return spec.trackThickness;
  }
}
