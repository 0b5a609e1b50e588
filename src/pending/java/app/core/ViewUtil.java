/*
 * Routes view bounds and a translation-alpha animation property to one implementation, chosen by
 * the running Android version when the class loads.
 */
package app.core;

import android.graphics.Rect;
import android.os.Build;
import android.util.Property;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.WeakHashMap;

public final class ViewUtil {
    public static ViewImpl impl;
    /**
     * Lets animators read and write translation alpha through the same version-specific impl that
     * setBounds uses.
     */
    public static final Property<View, Float> TRANSLATION_ALPHA = new Property<View, Float>(Float.class, "translationAlpha") {
        @Override
        public final Float get(View view) {
            return Float.valueOf(ViewUtil.impl.getTranslationAlpha(view));
        }

        @Override
        public final void set(View view, Float f) {
            ViewUtil.impl.setTranslationAlpha(view, f.floatValue());
        }
    };

    static {
        ViewImpl viewImplApi29;
        // Picks the newest matching implementation: one for API 29 and up, one for 23 to 28, one
        // for exactly 22, and the base class below that. On API 26, for example, this gives
        // ViewImplApi23.
        if (Build.VERSION.SDK_INT >= 29) {
            viewImplApi29 = new ViewImplApi29();
        } else {
            viewImplApi29 = Build.VERSION.SDK_INT >= 23 ? new ViewImplApi23() : Build.VERSION.SDK_INT >= 22 ? new ViewImplApi22() : new ViewImpl();
        }
        impl = viewImplApi29;
        new Property<View, Rect>(Rect.class, "clipBounds") {
            @Override
            public final Rect get(View view) {
                WeakHashMap<View, ViewPropertyAnimation> animators = AdViewUtils.viewAnimators;
                return AdViewUtils.clipBoundsHelper.getClipBounds(view);
            }

            @Override
            public final void set(View view, Rect rect) {
                WeakHashMap<View, ViewPropertyAnimation> animators = AdViewUtils.viewAnimators;
                AdViewUtils.clipBoundsHelper.setClipBounds(view, rect);
            }
        };
    }

    /**
     * Delegates to impl, which the static block sets before any call can run.
     */
    public static void setBounds(@NonNull View view, int i, int i2, int i3, int i4) {
        impl.setBounds(view, i, i2, i3, i4);
    }
}
