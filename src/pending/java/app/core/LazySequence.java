/*
 * ASN.1 sequence that keeps its raw content bytes and parses them into elements only when they are
 * needed. While encoded is set, encoding and length use the bytes directly, and getObjects walks
 * them without parsing them all. getObjectAt, size and the DER and DL conversions first call
 * materialize, which fills the superclass's element list and sets encoded to null; after that
 * every method falls through to ASN1Sequence.
 */
package app.core;

import org.spongycastle.asn1.ASN1Sequence;

import org.spongycastle.asn1.ASN1Encodable;
import org.spongycastle.asn1.ASN1OutputStream;
import org.spongycastle.asn1.ASN1Primitive;

import java.io.IOException;
import java.util.Enumeration;

/**
 * A sequence that keeps its encoded contents and parses the elements only when they are
 * first needed.
 */
public final class LazySequence
    extends ASN1Sequence {
    /**
     * Non-null means the elements have not been parsed yet; materialize sets it to null once they
     * have.
     */
    public byte[] encoded;

    public LazySequence(byte[] encoded)
            throws IOException {
        this.encoded = encoded;
    }

    @Override
    public final void encode(ASN1OutputStream out)
            throws IOException {
        if (encoded != null) {
            // 48: constructed SEQUENCE tag
            out.writeEncoded(48, encoded);
        } else {
            super.toDLObject().encode(out);
        }
    }

    @Override
    public final int getEncodedLength()
            throws IOException {
        if (encoded != null) {
            // Tag byte, plus the bytes of the length field as counted by StreamSizes, plus the
            // content itself.
            return 1 + StreamSizes.intByteCount(encoded.length)
                    + encoded.length;
        }

        // Calls the superclass's toDLObject, not this class's override; encoded is null on this
        // branch, so there is nothing to parse.
        return super.toDLObject().getEncodedLength();
    }

    @Override
    public final synchronized ASN1Primitive toDERObject() {
        if (encoded != null) {
            materialize();
        }
        return super.toDERObject();
    }

    @Override
    public final synchronized ASN1Primitive toDLObject() {
        if (encoded != null) {
            materialize();
        }
        return super.toDLObject();
    }

    @Override
    public final synchronized ASN1Encodable getObjectAt(int index) {
        if (encoded != null) {
            materialize();
        }
        return super.getObjectAt(index);
    }

    @Override
    public final synchronized Enumeration getObjects() {
        byte[] encoded = this.encoded;
        if (encoded == null) {
            return super.getObjects();
        }
        // Each call builds a new enumeration over the stored bytes and leaves them unparsed, so
        // iterating twice parses them twice.
        return new LazyElementEnumeration(encoded);
    }

    /**
     * Callers check that encoded is non-null and hold this object's lock. Elements are added in
     * the order they appear in the bytes.
     */
    public final void materialize() {
        LazyElementEnumeration en = new LazyElementEnumeration(encoded);

        while (en.hasMoreElements()) {
            super.elements.addElement(en.nextElement());
        }
        encoded = null;
    }

    @Override
    public final synchronized int size() {
        if (encoded != null) {
            materialize();
        }

        return super.size();
    }
}
