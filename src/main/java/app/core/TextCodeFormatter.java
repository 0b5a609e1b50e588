/*
 * Expands an eight-character compressed numeric code into twelve characters by inserting zeros at
 * a position chosen by its seventh character.
 */
package app.core;

public final class TextCodeFormatter extends BarcodeFormatter
{
    public static final int[][] digitTables;

    static {
        digitTables = new int[][] { { 56, 52, 50, 49, 44, 38, 35, 42, 41, 37 }, { 7, 11, 13, 14, 19, 25, 28, 21, 22, 26 } };
    }
    
    // Expands a compressed 8-character code to its 12-character form.
    public static String formatCode(final String s) {
        // Characters 1 to 6 are copied, so s needs at least 7 characters or getChars throws.
        // Character 0 is copied as is, and character 7, when present, is appended last.
        final char[] chars = new char[6];
        s.getChars(1, 7, chars, 0);
        final StringBuilder sb = new StringBuilder(12);
        sb.append(s.charAt(0));
        final char c = chars[5];
        switch (c) {
            // Example: "01234565" gives chars "123456" and c '6', so the result is
            // "0"+"12345"+"0000"+"6"+"5" = "012345000065".
            default: {
                sb.append(chars, 0, 5);
                sb.append("0000");
                sb.append(c);
                break;
            }
            case '0':
            case '1':
            case '2': {
                sb.append(chars, 0, 2);
                sb.append(c);
                sb.append("0000");
                sb.append(chars, 2, 3);
                break;
            }
            case '3': {
                sb.append(chars, 0, 3);
                sb.append("00000");
                sb.append(chars, 3, 2);
                break;
            }
            case '4': {
                sb.append(chars, 0, 4);
                sb.append("00000");
                sb.append(chars[4]);
                break;
            }
        }
        if (s.length() >= 8) {
            sb.append(s.charAt(7));
        }
        return sb.toString();
    }
}
