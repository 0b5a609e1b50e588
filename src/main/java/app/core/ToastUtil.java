/*
 * A static-only helper shows text as a short toast; the private constructor keeps it from being
 * instantiated.
 */
package app.core;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts: an empty text shows nothing.
 */
public final class ToastUtil {
    private ToastUtil() {
    }

    public static void show(Context context, String text) {
        // A null text is skipped the same way as an empty one.
        if (text == null || text.isEmpty()) {
            return;
        }
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
