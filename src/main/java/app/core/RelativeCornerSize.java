/*
 * A Material corner size that scales with the shape. The radius is ratio times the shorter side of
 * the bounds, and two instances are equal when their ratios are equal.
 */
package app.core;

import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

public final class RelativeCornerSize implements CornerSize {
    public final float ratio;

    public RelativeCornerSize(float ratio) {
        this.ratio = ratio;
    }

    @Override
    public final float getCornerSize(@NonNull RectF bounds) {
        // Example: ratio 0.5 on a 200 by 100 rect gives 0.5 * 100 = 50, a radius of half the
        // height.
        return this.ratio * Math.min(bounds.width(), bounds.height());
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeCornerSize)) {
            return false;
        }
        if (this.ratio == ((RelativeCornerSize) obj).ratio) {
            z = true;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.ratio)});
    }
}
