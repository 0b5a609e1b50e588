package app.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.util.Objects;

/** Bitmap helpers of the image editors. */
public final class BitmapUtils {
    private BitmapUtils() {
    }

    /**
     * Draws the view, with its children, into a new bitmap of its laid-out size; null while the
     * view has no size yet.
     */
    public static Bitmap captureView(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Checks that an executor was made before it is handed out. */
    public static <T> T track(T service) {
        return Objects.requireNonNull(service);
    }
}
