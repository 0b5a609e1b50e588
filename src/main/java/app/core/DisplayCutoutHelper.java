/*
 * Static helpers that each apply one platform option: marking a keystore key spec as
 * StrongBox-backed, or setting a window's display cutout mode to a given value or to short edges.
 */
package app.core;

import android.security.keystore.KeyGenParameterSpec;
import android.view.WindowManager;

/** Small wrappers around platform setters for keystore and display cutout options. */
public final class DisplayCutoutHelper {

    /**
     * Returns the same builder, so calls can be chained.
     */
    public static KeyGenParameterSpec.Builder setStrongBoxBacked(KeyGenParameterSpec.Builder builder) {
        return builder.setIsStrongBoxBacked(true);
    }

    public static void setCutoutMode(WindowManager.LayoutParams lp, int cutoutMode) {
        lp.layoutInDisplayCutoutMode = cutoutMode;
    }

    public static void enableShortEdgesCutout(WindowManager.LayoutParams lp) {
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }

}
