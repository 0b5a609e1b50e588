/*
 * Abstract progress drawable whose scale factor is the current progress divided by a fixed step,
 * clamped to at least 1. Subclasses draw the segments and the label.
 */
package app.core;

import android.graphics.Canvas;

public abstract class ScaledRenderer extends ProgressDrawable {
    public final int step;
    public float scale2;

    public ScaledRenderer(int style, int max, int step) {
        super(style, max);
        this.step = step;
        scale2 = progress / step;
        if (scale2 < 1) {
            scale2 = 1;
        }
    }

    @Override
    public void setScale(float scale) {
        this.scale = scale;
        // Interpolates from size toward max: with size 10, max 110 and scale 0.5, progress is 60,
        // and a step of 20 gives scale2 = 3.
        progress = (int) (size + scale * (max - size));
        scale2 = progress / step;
        if (scale2 < 1)
            scale2 = 1;
    }

    @Override
    public final float getScaleFactor() {
        return scale2;
    }

    public abstract void drawSegments(Canvas canvas, float[] angles, float minAngle, float maxAngle);

    public abstract void drawLabel(Canvas canvas, float minAngle, float maxAngle);
}
