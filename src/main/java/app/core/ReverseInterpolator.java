/*
 * Mirrors an Interpolator vertically: getInterpolation returns one minus the delegate's value, and
 * create skips the wrapper when its flag is true.
 */
package app.core;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;

public final class ReverseInterpolator implements TimeInterpolator {

    public final TimeInterpolator delegate;

    public ReverseInterpolator(@NonNull Interpolator interpolator) {
        this.delegate = interpolator;
    }

    @NonNull
    public static TimeInterpolator create(boolean z, @NonNull Interpolator interpolator) {
        return z ? interpolator : new ReverseInterpolator(interpolator);
    }

    @Override
    public final float getInterpolation(float f) {
        // For example, a linear delegate gives 0.75 at 0.25, so the curve runs from 1 down to 0.
        return 1.0f - this.delegate.getInterpolation(f);
    }
}
