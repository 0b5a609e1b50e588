package app.core;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.TintInfo;

/**
 * Tints a drawable from a {@link TintInfo}: the tint list's colour for the given drawable state,
 * blended in the tint mode (SRC_IN when none is set). With neither a list nor a mode the drawable's
 * colour filter is cleared.
 */
public final class ImageTintApplier {
    public static void applyTint(Drawable drawable, TintInfo tint, int[] state) {
        if (!tint.mHasTintList && !tint.mHasTintMode) {
            drawable.clearColorFilter();
            return;
        }
        ColorStateList tintList = tint.mHasTintList ? tint.mTintList : null;
        PorterDuff.Mode tintMode = tint.mHasTintMode && tint.mTintMode != null ? tint.mTintMode : PorterDuff.Mode.SRC_IN;
        if (tintList == null) {
            drawable.setColorFilter(null);
        } else {
            drawable.setColorFilter(new PorterDuffColorFilter(tintList.getColorForState(state, 0), tintMode));
        }
    }
}
