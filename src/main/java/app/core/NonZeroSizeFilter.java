/*
 * Predicate over sidecar display features that accepts a feature unless its bounding rectangle has
 * both zero width and zero height. The shared INSTANCE means callers need no new object.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.window.sidecar.SidecarDisplayFeature;

public final class NonZeroSizeFilter extends Lambda<Boolean> implements UnaryFunction<SidecarDisplayFeature, Boolean> {
    public static final NonZeroSizeFilter INSTANCE = new NonZeroSizeFilter();

    @Override
    public final Boolean invoke(SidecarDisplayFeature sidecarDisplayFeature) {
        SidecarDisplayFeature sidecarDisplayFeature2 = sidecarDisplayFeature;
        Intrinsics.checkNotNullParameter(sidecarDisplayFeature2, "$this$require");
        // Both dimensions must be zero for rejection, so a rectangle 0 wide and 10 tall still
        // passes.
        if (sidecarDisplayFeature2.getRect().width() == 0 && sidecarDisplayFeature2.getRect().height() == 0) {
            return false;
        }
        return true;
    }

    public NonZeroSizeFilter() {
        // The 1 passed to Lambda is the function's arity.
        super(1);
    }
}
