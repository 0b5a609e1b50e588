package app.core;

import android.animation.TypeEvaluator;

/**
 * Interpolates between two ARGB colors, blending the color channels after converting them
 * with a gamma of 2.2.
 */
public final class ColorEvaluator implements TypeEvaluator {
  public static final ColorEvaluator INSTANCE = new ColorEvaluator();

  @Override
  public final Object evaluate(float fraction, Object startValue, Object endValue) {
    // The unboxing cast throws for null or for any value that is not an Integer.
    int startColor = (int) startValue;
    float startA = ((startColor >> 24) & 0xff) / 255.0f;
    // Raising each color channel to 2.2 approximates linear light, so the blend does not darken
    // midtones. Alpha stays linear.
    float startR = (float) Math.pow(((startColor >> 16) & 0xff) / 255.0f, 2.2);
    float startG = (float) Math.pow(((startColor >> 8) & 0xff) / 255.0f, 2.2);
    float startB = (float) Math.pow((startColor & 0xff) / 255.0f, 2.2);

    int endColor = (int) endValue;
    float endA = ((endColor >> 24) & 0xff) / 255.0f;
    float endR = (float) Math.pow(((endColor >> 16) & 0xff) / 255.0f, 2.2);
    float endG = (float) Math.pow(((endColor >> 8) & 0xff) / 255.0f, 2.2);
    float endB = (float) Math.pow((endColor & 0xff) / 255.0f, 2.2);

    // Interpolate the alpha, red, green, and blue values.
    float a = MathHelper.interpolate(endA, startA, fraction, startA);
    float r = MathHelper.interpolate(endR, startR, fraction, startR);
    float g = MathHelper.interpolate(endG, startG, fraction, startG);
    float b = MathHelper.interpolate(endB, startB, fraction, startB);

    // Convert back to sRGB in the [0..255] range.
    a *= 255.0f;
    // Raising to 1/2.2 undoes the earlier conversion.
    r = (float) Math.pow(r, 1.0 / 2.2) * 255.0f;
    g = (float) Math.pow(g, 1.0 / 2.2) * 255.0f;
    b = (float) Math.pow(b, 1.0 / 2.2) * 255.0f;

    // Example: black to white at 0.5 gives a linear value of 0.5, and 0.5^(1/2.2)*255 rounds to
    // 186, not 128. An alpha of 255 shifted left by 24 makes the int negative, as ARGB ints
    // normally are.
    return Math.round(a) << 24 | Math.round(r) << 16 | Math.round(g) << 8 | Math.round(b);
  }
}
