/*
 * Singleton predicate over sidecar display features. It returns true unless the feature is of type
 * 1 with a rectangle of nonzero width and height.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.window.sidecar.SidecarDisplayFeature;

public final class FoldFeaturePredicate extends Lambda<Boolean> implements UnaryFunction<SidecarDisplayFeature, Boolean> {

    public static final FoldFeaturePredicate INSTANCE = new FoldFeaturePredicate();

    @Override
    public final Boolean invoke(SidecarDisplayFeature sidecarDisplayFeature) {
        SidecarDisplayFeature sidecarDisplayFeature2 = sidecarDisplayFeature;
        Intrinsics.checkNotNullParameter(sidecarDisplayFeature2, "$this$require");
        // A type-1 feature with a 0×40 rectangle gives true, and any other type also gives true.
        return Boolean.valueOf(sidecarDisplayFeature2.getType() != 1 || sidecarDisplayFeature2.getRect().width() == 0 || sidecarDisplayFeature2.getRect().height() == 0);
    }

    public FoldFeaturePredicate() {
        super(1);
    }
}
