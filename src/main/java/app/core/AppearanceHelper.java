package app.core;

import android.view.WindowInsetsController;

/** Turns off the light status bar appearance, the only bit it changes. */
public final class AppearanceHelper {
    public static void clearLightStatusBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}
