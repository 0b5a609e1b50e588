/*
 * Wraps a raw byte array as a PDF item value. getType always reports 4, and equality, hashing and
 * the string form all follow the array contents.
 */
package app.core;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class ByteArrayValue extends PdfBaseNumber {
    private static final long serialVersionUID = -770215611509192403L;

    /**
     * Creates a value with null content; createEmpty uses this.
     */
    public ByteArrayValue() {
        this((byte[]) null);
    }

    public ByteArrayValue(byte[] value) {
        super(true);
        this.content = value;
    }

    @Override
    public void copyFrom(Item item, PdfSecurityOptions options) {
        super.copyFrom(item, options);
        // item must be a ByteArrayValue or the cast throws ClassCastException; its byte array is
        // taken after the base class copy.
        content = ((ByteArrayValue) item).getBytes();
    }

    @Override
    public void rebuildBytes() {
        // Nothing to rebuild: the bytes are given directly.
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if ((other == null) || (getClass() != other.getClass())) return false;
        ByteArrayValue v = (ByteArrayValue) other;
        // Two values are equal when both arrays are null or both hold the same bytes in the same
        // order.
        return Arrays.equals(content, v.content);
    }

    @Override
    public int hashCode() {
        return ((content == null) ? 0 : Arrays.hashCode(content));
    }

    @Override
    public Item createEmpty() {
        return new ByteArrayValue();
    }

    @Override
    public String toString() {
        byte[] bytes = content;
        // ISO-8859-1 maps each byte to one char, so three bytes give a three-character string;
        // null content gives an empty string.
        return (bytes == null) ? "" : new String(bytes, StandardCharsets.ISO_8859_1);
    }
    
    @Override
    public byte getType() {
        return 4;
    }
}
