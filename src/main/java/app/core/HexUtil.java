package app.core;

/**
 * Writes numbers as fixed-width lower-case hexadecimal.
 */
public final class HexUtil {
    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    private HexUtil() {
    }

    /** Writes the 16 hex digits of value into dest, starting at offset. */
    public static void longToHex(long value, char[] dest, int offset) {
        for (int i = 15; i >= 0; i--) {
            dest[offset + i] = DIGITS[(int) (value & 0xF)];
            value >>>= 4;
        }
    }
}
