/*
 * Builds a color filter that tints with a color in SRC mode. It picks BlendModeColorFilter on API
 * 29 and above and PorterDuffColorFilter below that.
 */
package app.core;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import androidx.annotation.Nullable;
import androidx.core.graphics.BlendModeCompat;

public final class ColorFilters {

    @Nullable
    public static ColorFilter createTintFilter(int tintColor) {
        BlendModeCompat blendMode = BlendModeCompat.SRC;

        if (Build.VERSION.SDK_INT >= 29) {
            Object framework = BlendModeMapper.toFrameworkMode(blendMode);
            // Returns null when BlendModeMapper has no framework mode for the compat one.
            return framework != null ? Api29Helper.createBlendFilter(tintColor, framework) : null;
        } else {
            PorterDuff.Mode mode = PorterDuff.Mode.SRC;
            return mode != null ? new PorterDuffColorFilter(tintColor, mode) : null;
        }
    }

    public static final class Api29Helper {
        /**
         * Holds the only direct use of BlendMode and BlendModeColorFilter, and it is reached only
         * after the API-level check.
         */
        public static ColorFilter createBlendFilter(int tintColor, Object blendModeFramework) {
            return new BlendModeColorFilter(tintColor, (BlendMode) blendModeFramework);
        }
    }
}
