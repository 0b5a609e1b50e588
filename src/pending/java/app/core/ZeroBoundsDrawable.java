/*
 * Lottie layer that draws nothing and always reports empty bounds.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public final class ZeroBoundsDrawable extends BaseLayer {

    public ZeroBoundsDrawable(LottieDrawable lottieDrawable, LayerModel layerModel) {
        super(lottieDrawable, layerModel);
    }

    public final void draw(Canvas canvas, Matrix matrix, int i) {}

    public final void mapRect(RectF rectF, Matrix matrix, boolean z) {
        // The superclass runs first for its own work, and then the rectangle is cleared to zero.
        super.mapRect(rectF, matrix, z);
        rectF.set(0.0F, 0.0F, 0.0F, 0.0F);
    }
}
