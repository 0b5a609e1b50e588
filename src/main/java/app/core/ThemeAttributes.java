/*
 * Reads styled attributes so that resource references are resolved through the context before the
 * TypedArray's own value is used. The two color methods and the drawable method first look up the
 * attribute's resource id with ContextCompat or AppCompatResources. They fall back to the array's
 * direct getter when there is no id or the lookup returns null. The dimension method follows a
 * theme attribute reference one level into the context's theme.
 */
package app.core;


import androidx.core.content.ContextCompat;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ThemeAttributes {

    @Nullable
    public static ColorStateList resolveColorStateList(
            @NonNull Context context, @NonNull TypedArray attributes, int index) {
        if (attributes.hasValue(index)) {
            int resourceId = attributes.getResourceId(index, 0);
            // An id of 0 means the value is not a resource reference, such as an inline color, and
            // the direct TypedArray read below handles it.
            if (resourceId != 0) {
                ColorStateList value = ContextCompat.getColorStateList(context, resourceId);
                if (value != null) {
                    return value;
                }
            }
        }
        // Also reached when the attribute is absent, leaving the result to the TypedArray.
        return attributes.getColorStateList(index);
    }

    /**
     * Same lookup order as resolveColorStateList, but reads from a TintTypedArray.
     */
    @Nullable
    public static ColorStateList resolveWrappedColorStateList(
            @NonNull Context context, @NonNull androidx.appcompat.widget.TintTypedArray attributes, int index) {
        if (attributes.hasValue(index)) {
            int resourceId = attributes.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList value = ContextCompat.getColorStateList(context, resourceId);
                if (value != null) {
                    return value;
                }
            }
        }
        return attributes.getColorStateList(index);
    }

    public static int resolveDimensionPixelSize(
            @NonNull Context context, @NonNull TypedArray attributes, int index, int fallbackValue) {
        TypedValue value = new TypedValue();
        // TYPE_ATTRIBUTE means the value points to a theme attribute such as ?attr/size, whose id
        // is in value.data. The theme is then queried, and fallbackValue is used if the theme does
        // not define it either.
        if (attributes.getValue(index, value) && value.type == TypedValue.TYPE_ATTRIBUTE) {
            int[] attribute = new int[] {value.data};
            TypedArray themeAttributes = context.getTheme().obtainStyledAttributes(attribute);
            int resolvedValue = themeAttributes.getDimensionPixelSize(0, fallbackValue);
            // Arrays from obtainStyledAttributes must be recycled once read.
            themeAttributes.recycle();
            return resolvedValue;
        }
        return attributes.getDimensionPixelSize(index, fallbackValue);
    }

    @Nullable
    public static Drawable resolveDrawable(
            @NonNull Context context, @NonNull TypedArray attributes, int index) {
        if (attributes.hasValue(index)) {
            int resourceId = attributes.getResourceId(index, 0);
            if (resourceId != 0) {
                Drawable value = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, resourceId);
                if (value != null) {
                    return value;
                }
            }
        }
        return attributes.getDrawable(index);
    }

    public static boolean isLargeFontScale(@NonNull Context context) {
        // Example: a font scale of 1.3 or 1.5 counts as large, while 1.15 does not.
        return context.getResources().getConfiguration().fontScale >= 1.3F;
    }
}
