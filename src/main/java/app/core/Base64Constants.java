package app.core;

/**
 * Encoded bytes of the standard Base64 alphabet. The URL-safe alphabet is
 * encoded as well, but its result is not kept.
 */
public final class Base64Constants {
    public static final byte[] STANDARD_TABLE;

    static {
        // Index v holds the byte for 6-bit value v. For example, 26 maps to 'a' and 62 maps to
        // '+'.
        STANDARD_TABLE = okio.ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").toByteArray();
        okio.ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
