package app.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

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
        ColorMatrix matrix = new ColorMatrix(new float[]{
                contrast, 0, 0, 0, offset,
                0, contrast, 0, 0, offset,
                0, 0, contrast, 0, offset,
                0, 0, 0, 1, 0});
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        canvas.drawBitmap(source, 0f, 0f, paint);
        return result;
    }
}
