package app.core;

import android.view.View;

/** Clears what a colour button shows over its background. */
public final class ButtonHelper {
    private ButtonHelper() {
    }

    /** Drops the tinted foreground, so the button shows its plain background again. */
    public static void reset(View button) {
        button.setForeground(null);
    }
}
