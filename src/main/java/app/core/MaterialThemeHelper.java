/*
 * Wraps a context in a theme overlay read from the materialThemeOverlay attribute, then reapplies
 * any explicit android:theme or AppCompat theme from the same attribute set on top, so view-level
 * themes still win over the overlay.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.appcompat.R;
import androidx.appcompat.view.ContextThemeWrapper;

public final class MaterialThemeHelper {
    public static final int[] baseThemeAttrs;
    public static final int[] overlayAttrs;

    static {
        baseThemeAttrs = new int[] { android.R.attr.theme, R.attr.theme };
        overlayAttrs = new int[] { com.artifex.sonui.editor.R.attr.materialThemeOverlay };
    }

    @NonNull
    public static Context wrapContext(@NonNull final Context context, @Nullable final AttributeSet set, final int n, final int n2) {
        final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(set, MaterialThemeHelper.overlayAttrs, n, n2);
        final int resourceId = obtainStyledAttributes.getResourceId(0, 0);
        obtainStyledAttributes.recycle();
        int n3;
        // A context that already wraps the same overlay is returned unchanged, which avoids
        // stacking duplicate wrappers; a resource id of 0 also means there is no overlay to apply.
        if (context instanceof ContextThemeWrapper && ((ContextThemeWrapper)context).getThemeResId() == resourceId) {
            n3 = 1;
        }
        else {
            n3 = 0;
        }
        if (resourceId != 0 && n3 == 0) {
            final ContextThemeWrapper themeOverrideContextWrapper = new ContextThemeWrapper(context, resourceId);
            final TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(set, MaterialThemeHelper.baseThemeAttrs);
            final int resourceId2 = obtainStyledAttributes2.getResourceId(0, 0);
            final int resourceId3 = obtainStyledAttributes2.getResourceId(1, 0);
            obtainStyledAttributes2.recycle();
            int n4;
            // The platform android:theme takes priority, and the AppCompat theme attribute is used
            // only when the first is 0. For example, (0, T) applies T and (A, T) applies A.
            if ((n4 = resourceId2) == 0) {
                n4 = resourceId3;
            }
            if (n4 != 0) {
                themeOverrideContextWrapper.getTheme().applyStyle(n4, true);
            }
            return themeOverrideContextWrapper;
        }
        return context;
    }
}
