/*
 * Base for progress drawables that keep a paint, a size, a maximum held at 1 or more, and a
 * progress value.
 */
package app.core;

import android.graphics.Paint;

public abstract class ProgressDrawable {
    public final Paint paint;
    public int progress;
    public final int size;
    public float scale;
    public int max;

    public ProgressDrawable(int size, int maxRadius) {
        // Flag value 5 combines Paint.ANTI_ALIAS_FLAG and Paint.DITHER_FLAG.
        Paint paint = new Paint(5);
        this.paint = paint;
        this.size = size;
        if (size < 1) {
            this.max = 1;
        }
        this.max = maxRadius;
        if (maxRadius < 1) {
            this.max = 1;
        }
    }

    public int getProgress() {
        return progress;
    }

    public float getScaleFactor() {
        // Grows with progress but never drops below 1: progress 10 gives 2.0, and progress 3 gives
        // 0.6, which becomes 1.0.
        float scale = ((float) this.progress) / 5.0f;
        return scale > 1.0f ? scale : 1.0f;
    }

    public abstract void setProgress(int i);

    public abstract void setScale(float scale);
}
