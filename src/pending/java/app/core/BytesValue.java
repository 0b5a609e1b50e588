/*
 * Holds a byte array as an ASN.1 primitive that encodes under tag 25, compares and hashes by its
 * content, and reads back as a string through Strings.fromBytes.
 */
package app.core;

import org.spongycastle.asn1.ASN1OutputStream;
import org.spongycastle.asn1.ASN1Primitive;

import java.io.IOException;

/**
 * ASN.1 string primitive written with tag 25.
 */
public final class BytesValue extends ASN1Primitive implements Asn1Value {
    public final byte[] bytes;

    public BytesValue(final byte[] bytes) {
        this.bytes = ByteUtils.copy(bytes);
    }

    @Override
    public final boolean equalsContent(final ASN1Primitive other) {
        // A null or any primitive that is not a BytesValue fails instanceof and yields false, even
        // if it carries equal bytes.
        if (other instanceof BytesValue) {
            final BytesValue objectToTest = (BytesValue) other;
            return ByteUtils.areEqual(bytes, objectToTest.bytes);
        }
        return false;
    }

    @Override
    public final void writeTo(final ASN1OutputStream to) throws IOException {
        // Tag 25 is written here and getEncodedSize counts one byte for it, so the two must change
        // together.
        to.writeEncoded(25, bytes);
    }

    @Override
    public final boolean isRepeated() {
        return false;
    }

    @Override
    public final int getEncodedSize() {
        // One tag byte, plus the bytes StreamSizes counts for the length field, plus the content
        // itself.
        return 1 + StreamSizes.intByteCount(bytes.length) + bytes.length;
    }

    @Override
    public final int hashCode() {
        // Hashing the same bytes that equalsContent compares keeps equal values hashing alike.
        return ByteUtils.hash(bytes);
    }

    @Override
    public final String getString() {
        return Strings.fromBytes(bytes);
    }
}
