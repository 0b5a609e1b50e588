/*
 * Resolves a colour resource id to its colour int through ResourcesCompat, passing no theme
 * (null).
 */
package app.core;

import android.content.res.Resources;

import androidx.core.content.res.ResourcesCompat;

/** Reads colour resources. */
public final class ColorUtils {
    private ColorUtils() {
    }

    public static int getColor(Resources resources, int colorRes) {
        return ResourcesCompat.getColor(resources, colorRes, null);
    }
}
