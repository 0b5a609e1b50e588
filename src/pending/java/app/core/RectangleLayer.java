/*
 * Draws a solid-colored rectangle of the model's width and height as a path through its four
 * corners, mapped by the parent matrix. On each draw, the alpha combines the color's own alpha,
 * the transform opacity and the parent alpha. A color filter can be swapped in through a value
 * callback. Bounds come from the same rectangle mapped through the base layer's bounds matrix.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

public final class RectangleLayer extends BaseLayer {
    /**
     * These objects are reused on every call so that drawing allocates nothing.
     */
    public final RectF rect = new RectF();
    public final AntiAliasPaint paint = new AntiAliasPaint();
    /**
     * Holds the four corners as x,y pairs in the order (0,0), (w,0), (w,h), (0,h).
     */
    public final float[] points = new float[8];
    public final Path path = new Path();
    public final LayerModel model;
    /**
     * Set only for the default color filter property, and null while no such callback is
     * registered.
     */
    @Nullable
    public KeyframeAnimation colorFilter;

    public RectangleLayer(Owner2 lottieDrawable, LayerModel layerModel) {
        super(lottieDrawable, layerModel);
        this.model = layerModel;
        this.paint.setAlpha(0);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(layerModel.solidColor);
    }

    @Override
    public final void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        super.getBounds(outBounds, parentMatrix, applyParents);
        // Replaces the bounds the base class wrote with the layer's own rectangle, mapped through
        // boundsMatrix.
        this.rect.set(0.0F, 0.0F, this.model.solidWidth, this.model.solidHeight);
        this.boundsMatrix.mapRect(this.rect);
        outBounds.set(this.rect);
    }

    @Override
    public final void addValueCallback(@Nullable LottieValueCallback callback, Object property) {
        super.addValueCallback(callback, property);
        // Only the default color filter property is handled here, and a null callback clears it;
        // other properties go to the base class alone.
        if (property == ShapeDefaults.defaultColorFilter) {
            if (callback == null) {
                this.colorFilter = null;
            } else {
                this.colorFilter = new KeyframeAnimation<>(callback, null);
            }
        }

    }

    @Override
    public final void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        int color = this.model.solidColor;
        int alpha = Color.alpha(color);
        // A fully transparent solid color draws nothing, so all the work below is skipped.
        if (alpha != 0) {
            BaseAnimation<Integer, Integer> transformAlpha = this.transform.opacity;
            // Opacity runs from 0 to 100 and counts as 100 when the transform has none.
            int opacity = transformAlpha == null ? 100 : transformAlpha.getValue().intValue();
            // Example: color alpha 255, opacity 50 and parent alpha 255 give 1 × 0.5 × 1 × 255 =
            // 127.5, which truncates to 127.
            int newAlpha = (int)((float)alpha / 255.0F * (float)opacity / 100.0F * ((float)parentAlpha / 255.0F) * 255.0F);
            this.paint.setAlpha(newAlpha);
            KeyframeAnimation currentColorFilter = this.colorFilter;
            if (currentColorFilter != null) {
                this.paint.setColorFilter((ColorFilter)currentColorFilter.getValue());
            }

            // A result that truncates to 0 draws nothing, although the paint alpha and filter have
            // already been updated.
            if (newAlpha > 0) {
                this.points[0] = 0.0F;
                this.points[1] = 0.0F;
                float side = this.model.solidWidth;
                this.points[2] = side;
                this.points[3] = 0.0F;
                this.points[4] = side;
                side = this.model.solidHeight;
                this.points[5] = side;
                this.points[6] = 0.0F;
                this.points[7] = side;
                // Mapping the corners instead of a RectF keeps rotation and skew, so the drawn
                // shape can be any quadrilateral.
                parentMatrix.mapPoints(this.points);
                this.path.reset();
                Path target = this.path;
                float[] corners = this.points;
                target.moveTo(corners[0], corners[1]);
                target = this.path;
                corners = this.points;
                target.lineTo(corners[2], corners[3]);
                target = this.path;
                corners = this.points;
                target.lineTo(corners[4], corners[5]);
                target = this.path;
                corners = this.points;
                target.lineTo(corners[6], corners[7]);
                target = this.path;
                corners = this.points;
                // Returning to the first corner completes the outline before the path is filled.
                target.lineTo(corners[0], corners[1]);
                this.path.close();
                canvas.drawPath(this.path, this.paint);
            }
        }

    }
}
