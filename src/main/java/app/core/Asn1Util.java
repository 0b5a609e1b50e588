package app.core;

/** String building helpers in the forms the app calls them. */
public final class Asn1Util {
    private Asn1Util() {
    }

    /** Appends the separator and the name to the builder: a path under the builder's folder. */
    public static String joinPath(StringBuilder builder, String separator, String name) {
        return builder.append(separator).append(name).toString();
    }

    /** Appends two strings to the builder and returns its text. */
    public static String append(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    /** Appends the value in hexadecimal to the builder and returns its text. */
    public static String appendInt(int value, StringBuilder builder) {
        return builder.append(Integer.toHexString(value)).toString();
    }

    /** Names a backend response status: 1 OK, 2 TRANSIENT_ERROR, 3 FATAL_ERROR, 4 INVALID_PAYLOAD. */
    public static String statusToString(int status) {
        switch (status) {
            case 1: return "OK";
            case 2: return "TRANSIENT_ERROR";
            case 3: return "FATAL_ERROR";
            case 4: return "INVALID_PAYLOAD";
            default: return "null";
        }
    }
}
