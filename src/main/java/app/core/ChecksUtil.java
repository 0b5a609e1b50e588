package app.core;

import com.google.zxing.datamatrix.encoder.HighLevelEncoder;

import java.lang.reflect.Method;

/** Data Matrix encodation checks, on the barcode library's own look-ahead. */
public final class ChecksUtil {
    private static Method lookAhead;

    ChecksUtil() {
    }

    /** Refuses a character the current encodation cannot hold. */
    public static void rejectCharacter(char c) {
        throw new IllegalArgumentException("Illegal character: " + c + " (0x" + Integer.toHexString(c) + ')');
    }

    /**
     * The encodation (0 ASCII ... 5 Base 256) the barcode library's look-ahead picks for the message
     * from position on, when the current one is mode.
     */
    public static int compareAt(CharSequence input, int position, int mode) {
        try {
            if (lookAhead == null) {
                // The library keeps its look-ahead package-private.
                Method method = HighLevelEncoder.class.getDeclaredMethod("lookAheadTest", CharSequence.class, int.class, int.class);
                method.setAccessible(true);
                lookAhead = method;
            }
            return (Integer) lookAhead.invoke(null, input, position, mode);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
