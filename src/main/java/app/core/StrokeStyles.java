/*
 * Static tables for stroke styling: a list of eleven stroke sizes, a list of placeholder string
 * pairs, a default index, and an enum that pairs each dash style with an integer code and a float
 * array. Each getter builds a new list on every call instead of returning a stored one.
 */
package app.core;

import kotlin.Pair;
import java.util.HashMap;
import java.util.List;

public final class StrokeStyles {

    /**
     * Values rise strictly from 0.25F to 24.0F, so a larger index always means a larger size.
     */
    public static List getSizes() {
        return kotlin.collections.CollectionsKt.listOf(new Float[]{
                0.25F, 0.5F, 1.0F, 1.5F, 3.0F, 4.5F, 6.0F, 8.0F, 12.0F, 18.0F, 24.0F
        });
    }

    public static final int DEFAULT_INDEX = 0;

    static {
        new HashMap<>();
    }

    /**
     * Every pair holds the same two values, so the position in the list is the only thing that
     * tells the entries apart.
     */
    public static List getDefaultPairs() {
        return kotlin.collections.CollectionsKt.listOf(new Pair[]{new Pair<>("", ""),
                new Pair<>("", ""),
                new Pair<>("", ""),
                new Pair<>("", ""),
                new Pair<>("", ""),
                new Pair<>("", ""),
                new Pair<>("", ""),
                new Pair<>("", ""),
                new Pair<>("", ""),
                new Pair<>("", ""),
                new Pair<>("", ""),
                new Pair<>("", ""),
                new Pair<>("", ""),
                new Pair<>("", ""),
                new Pair<>("", ""),
                new Pair<>("", ""),
                new Pair<>("", ""),
                new Pair<>("", "")});
    }

    public enum DashPattern {
        SOLID(0, new float[]{1.0F, 0.0F}),
        DASH_SYS(1, new float[]{1.0F, 1.0F}),
        DOT_SYS(2, new float[]{1.0F, 3.0F}),
        DASH_DOT_SYS(3, new float[]{3.0F, 1.0F}),
        DASH_DOT_DOT_SYS(4, new float[]{4.0F, 3.0F}),
        DOT_GEL(5, new float[]{8.0F, 3.0F}),
        DASH_GEL(6, new float[]{3.0F, 1.0F, 1.0F, 1.0F}),
        LONG_DASH_GEL(7, new float[]{4.0F, 3.0F, 1.0F, 3.0F}),
        DASH_DOT_GEL(8, new float[]{8.0F, 3.0F, 1.0F, 3.0F}),
        LONG_DASH_DOT_GEL(9, new float[]{3.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F}),
        LONG_DASH_DOT_DOT_GEL(10, new float[]{8.0F, 3.0F, 1.0F, 3.0F, 1.0F, 3.0F});

        /**
         * Each constant's code equals its ordinal, from 0 for SOLID to 10 for
         * LONG_DASH_DOT_DOT_GEL, so either value locates the same constant.
         */
        public final int code;
        /**
         * Every array has an even length of two, four or six values; SOLID's second value is 0.0F.
         */
        public final float[] pattern;

        DashPattern(int code, float[] pattern) {
            this.code = code;
            this.pattern = pattern;
        }
    }
}
