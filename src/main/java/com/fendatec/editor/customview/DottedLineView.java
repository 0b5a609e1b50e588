/*
 * Draws one horizontal dashed line along the top of the view. Its stroke width is six units scaled
 * by the screen's horizontal dpi. setPattern multiplies the dash lengths by that width and
 * installs them as a DashPathEffect, and onDraw cuts the line to a whole number of pattern
 * periods.
 */
package com.fendatec.editor.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public final class DottedLineView extends View {
    public final Paint paint = new Paint();
    public int color = -16777216;
    public final Path path;
    public float[] pattern;
    public int strokeWidth;

    public DottedLineView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.path = new Path();
        this.pattern = new float[0];
        initPaint();
    }

    public DottedLineView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.path = new Path();
        this.pattern = new float[0];
        initPaint();
    }

    public final void initPaint() {
        setWillNotDraw(false);
        this.paint.setStyle(Paint.Style.STROKE);
        Paint paint = this.paint;
        float f = getContext().getResources().getDisplayMetrics().xdpi;
        // At an xdpi of 320 this is round(2 × 6) = 12 pixels.
        this.strokeWidth = Math.round((f / 160.0f) * 6);
        paint.setStrokeWidth((float) this.strokeWidth);
        paint.setARGB(255, 0, 0, 0);
    }

    public final int getColor() {
        return this.color;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        float sum = 0.0f;
        int measuredWidth = getMeasuredWidth();
        int length = this.pattern.length;
        for (int i = 0; i < length; i++) {
            sum += this.pattern[i];
        }
        // A pattern that sums to less than one pixel, including the empty default, draws nothing;
        // with a sum of 30 and a width of 100, lineLength below is 30 × 3 = 90.
        if (((int) sum) == 0) {
            return;
        }
        // Line length is trimmed to a whole number of pattern periods.
        int lineLength = ((int) sum) * (measuredWidth / ((int) sum));
        // Placing the path at half the stroke width keeps the whole stroke inside the view's top
        // edge.
        float y = this.strokeWidth / 2.0f;
        this.path.reset();
        this.path.moveTo(0.0f, y);
        this.path.lineTo((float) lineLength, y);
        canvas.drawPath(this.path, this.paint);
    }

    public final void setColor(int color) {
        this.color = color;
        // The field and the paint are kept in step, and invalidate redraws with the new color.
        this.paint.setColor(color);
        invalidate();
    }

    public final void setPattern(float[] pattern) {
        this.pattern = new float[pattern.length];
        int length = pattern.length;
        for (int i = 0; i < length; i++) {
            // Pattern values are in stroke widths, so {1, 1} at a 12-pixel stroke becomes dashes
            // and gaps of 12 pixels each.
            this.pattern[i] = ((float) this.strokeWidth) * pattern[i];
        }
        this.paint.setPathEffect(new DashPathEffect(this.pattern, 0.0f));
        invalidate();
    }
}
