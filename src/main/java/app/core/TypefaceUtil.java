/*
 * On API level 31 and later, returns the typeface rebuilt with the system font-weight adjustment
 * applied. Otherwise it returns null.
 */
package app.core;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TypefaceUtil {
    @Nullable
    public static Typeface createAdjustedTypeface(@NonNull Configuration configuration, @NonNull Typeface typeface) {
        if (Build.VERSION.SDK_INT >= 31) {
            // Integer.MAX_VALUE is the platform's undefined-adjustment value, and 0 means no
            // change. Both return null.
            if (configuration.fontWeightAdjustment != Integer.MAX_VALUE && configuration.fontWeightAdjustment != 0 && typeface != null) {
                // Example: weight 400 with adjustment 300 gives 700. The sum is clamped to 1–1000,
                // so 900 with 300 gives 1000.
                return Typeface.create(typeface, androidx.core.math.MathUtils.clamp(configuration.fontWeightAdjustment + typeface.getWeight(), 1, 1000), typeface.isItalic());
            }
        }

        return null;
    }
}
