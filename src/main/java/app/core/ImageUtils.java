/*
 * Static helpers for estimating bitmap byte sizes from dimensions and config or from a live
 * bitmap, copying a set without nulls, null-safe equality and hash combining, a main-thread test,
 * and a dimension check.
 */
package app.core;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class ImageUtils {
    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();
    public static final char[] HEX_BUFFER = new char[64];

    /**
     * Bytes per pixel are 1 for ALPHA_8, 2 for RGB_565 and ARGB_4444, 8 for RGBA_F16 and 4 for
     * anything else, and a null config counts as ARGB_8888. For example, 100 by 50 in RGB_565
     * gives 10000 bytes; the math is int, so very large sizes overflow.
     */
    public static int byteCountOf(int width, int height, @Nullable Bitmap.Config bitmapConfig) {
        width *= height;
        Bitmap.Config config = bitmapConfig;
        int byteCount = width;
        if (bitmapConfig == null) {
            config = Bitmap.Config.ARGB_8888;
            byteCount = width;
        }

        byteCount *= config == Bitmap.Config.ALPHA_8 ? 1 : (config != Bitmap.Config.RGB_565 && config != Bitmap.Config.ARGB_4444 ? (config == Bitmap.Config.RGBA_F16 ? 8 : 4) : 2);
        return byteCount;
    }

    @TargetApi(19)
    public static int getAllocationSize(@NonNull Bitmap bitmap) {
        // A recycled bitmap throws IllegalStateException, with its size and config in the message.
        if (!bitmap.isRecycled()) {
            int result;
            try {
                result = bitmap.getAllocationByteCount();
                return result;
            } catch (NullPointerException e) {
            }

            // If getAllocationByteCount throws NullPointerException, row bytes times height is
            // returned instead.
            result = bitmap.getHeight();
            return bitmap.getRowBytes() * result;
        } else {
            StringBuilder message = new StringBuilder("Cannot obtain size for recycled Bitmap: ");
            message.append(bitmap);
            message.append("[");
            message.append(bitmap.getWidth());
            message.append("x");
            message.append(bitmap.getHeight());
            message.append("] ");
            message.append(bitmap.getConfig());
            throw new IllegalStateException(message.toString());
        }
    }

    @NonNull
    public static ArrayList toNonNullList(@NonNull Set set) {
        ArrayList list = new ArrayList(set.size());
        Iterator iterator = set.iterator();

        while (true) {
            Object item;
            do {
                if (!iterator.hasNext()) {
                    return list;
                }

                item = iterator.next();
            } while (item == null);

            list.add(item);
        }
    }

    public static boolean equalsNullSafe(@Nullable Object object, @Nullable Object object2) {
        return object == null ? object2 == null : object.equals(object2);
    }

    public static int combineHash(int result, @Nullable Object object) {
        // A null object adds 0, so combineHash(1, null) gives 31; chaining calls folds several
        // fields into one hash.
        return result * 31 + (object == null ? 0 : object.hashCode());
    }

    public static boolean isNotMainThread() {
        return !(Looper.myLooper() == Looper.getMainLooper());
    }

    public static boolean isValidDimensions(int n, int n2) {
        // Each value must be positive or exactly Integer.MIN_VALUE, so (0, 10) and (-1, 5) are
        // both false.
        return (n > 0 || n == Integer.MIN_VALUE) && (n2 > 0 || n2 == Integer.MIN_VALUE);
    }


}
