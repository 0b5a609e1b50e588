package app.core;

import android.view.WindowInsetsController;

/** Insets controller calls of {@link WindowInsetsHelper}: light navigation bars off, system bars hidden. */
public final class InsetsControllerHelper {
    public static void clearLightNavigationBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    public static void hideSystemBars(WindowInsetsController controller) {
        controller.hide(android.view.WindowInsets.Type.systemBars());
    }
}
