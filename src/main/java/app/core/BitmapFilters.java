package app.core;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * The scanner's filters: a copy of the image with its contrast scaled by the filter value (1 keeps
 * it) around mid grey, and its brightness shifted by the given amount unless the mask's bit 4 leaves
 * the brightness at its default (no shift).
 */
public final class BitmapFilters {
    private BitmapFilters() {
    }

    public static Bitmap applyFilter(Bitmap source, float contrast, int brightness, int defaultsMask) {
        float shift = (defaultsMask & 4) != 0 ? 0f : brightness;
        float offset = (1f - contrast) * 128f + shift;
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int color = pixels[i];
            pixels[i] = Color.argb(Color.alpha(color), channel(Color.red(color), contrast, offset),
                    channel(Color.green(color), contrast, offset), channel(Color.blue(color), contrast, offset));
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    private static int channel(int value, float contrast, float offset) {
        return Math.max(0, Math.min(255, Math.round(value * contrast + offset)));
    }
}
