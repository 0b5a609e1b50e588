/*
 * Shared constant objects: small Integer and Float values, reusable PointF instances, a color
 * filter, an empty Integer array, the default typeface and a 1x1 ALPHA_8 bitmap. Interface fields
 * are implicitly public static final. None of them is a compile-time constant, so all are set up
 * together the first time any one is read, and that first read also allocates the bitmap.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.PointF;
import android.graphics.Typeface;

/** Shared key objects; the aliases reuse the very same instances. */
public interface PropertyKeys {
    Integer INTEGER_ONE = Integer.valueOf(1);
    Integer INTEGER_TWO = Integer.valueOf(2);
    Integer INTEGER_THREE = Integer.valueOf(3);
    Integer INTEGER_FOUR = Integer.valueOf(4);
    Integer INTEGER_FIVE = Integer.valueOf(5);
    /**
     * These PointF objects are mutable and shared, so a write through one is seen by every other
     * user.
     */
    PointF controlPoint1 = new PointF();
    PointF controlPoint2 = new PointF();
    Float FLOAT_15 = Float.valueOf(15.0f);
    Float FLOAT_16 = Float.valueOf(16.0f);
    Float FLOAT_17 = Float.valueOf(17.0f);
    PointF startPoint = new PointF();
    PointF endPoint = new PointF();
    Float FLOAT_ZERO = Float.valueOf(0.0f);
    PointF anchorPoint = new PointF();
    PropertyValue defaultPropertyValue = new PropertyValue();
    Float FLOAT_ONE = Float.valueOf(1.0f);
    /**
     * Fields initialize in textual order, so each alias must follow its target or it would read
     * null.
     */
    Float DEFAULT_ZERO = FLOAT_ZERO;
    Float DEFAULT_ZERO_ALIAS = DEFAULT_ZERO;
    Float FLOAT_TWO = Float.valueOf(2.0f);
    Float FLOAT_THREE = Float.valueOf(3.0f);
    Float FLOAT_FOUR = Float.valueOf(4.0f);
    Float FLOAT_FIVE = Float.valueOf(5.0f);
    Float FLOAT_SIX = Float.valueOf(6.0f);
    Float FLOAT_SEVEN = Float.valueOf(7.0f);
    Float FLOAT_EIGHT = Float.valueOf(8.0f);
    Float FLOAT_NINE = Float.valueOf(9.0f);
    Float FLOAT_TEN = Float.valueOf(10.0f);
    Float FLOAT_11 = Float.valueOf(11.0f);
    Float FLOAT_12 = Float.valueOf(12.0f);
    Float FLOAT_12_1 = Float.valueOf(12.1f);
    Float FLOAT_13 = Float.valueOf(13.0f);
    Float FLOAT_14 = Float.valueOf(14.0f);
    Float FLOAT_15_ALIAS = FLOAT_15;
    Float FLOAT_16_ALIAS = FLOAT_16;
    Float FLOAT_17_ALIAS = FLOAT_17;
    Float FLOAT_18 = Float.valueOf(18.0f);
    ColorFilter colorFilter = new ColorFilter();
    Integer[] emptyIntegers = new Integer[0];
    Typeface defaultTypeface = Typeface.DEFAULT;
    Bitmap placeholderBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
}
