// Stand-in for the Artifex document SDK (com.artifex.solib.MuPDFAnnotation): colour and opacity conversions for annotations.
package com.artifex.solib;

public class MuPDFAnnotation {
    /** ARGB int to the {r, g, b} fractions an annotation takes. */
    public static float[] colorToArray(int color) {
        return new float[]{((color >> 16) & 0xff) / 255f, ((color >> 8) & 0xff) / 255f, (color & 0xff) / 255f};
    }

    /** 0..255 alpha to 0..1 opacity. */
    public static float opacityFromAlpha(int alpha) {
        return Math.max(0, Math.min(255, alpha)) / 255f;
    }
}
