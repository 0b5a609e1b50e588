/*
 * Static wrappers around WindowInsetsController calls.
 */
package app.core;

import android.view.WindowInsetsController;

public final class WindowInsetsHelper2 {
    public static void setLightNavigationBars(WindowInsetsController windowInsetsController) {
        // Using the same value for appearance and mask turns those flags on and leaves the other
        // appearance flags untouched.
        windowInsetsController.setSystemBarsAppearance(16, 16);
    }

    public static void showSystemBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.show(8);
    }
}
