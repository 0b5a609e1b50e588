package app.core;

import android.graphics.Typeface;

/** Downloadable-font requests. */
public final class FontRequestHelper {
    private FontRequestHelper() {
    }

    /** A finished request: result code 0 with its typeface, or the failure code. */
    public static final class Result {
        public final Typeface typeface;
        public final int resultCode;

        public Result(Typeface typeface, int resultCode) {
            this.typeface = typeface;
            this.resultCode = resultCode;
        }
    }
}
