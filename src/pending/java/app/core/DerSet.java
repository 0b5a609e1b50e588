/*
 * Encodes an ASN.1 SET in DER form. The content length is computed on first use by summing each
 * element's DER encoded length and kept in cachedContentLength, where -1 means not yet computed.
 * getEncodedLength and encode both read that cache.
 */
package app.core;

import org.spongycastle.asn1.ASN1EncodableVector;

import org.spongycastle.asn1.ASN1Encodable;
import org.spongycastle.asn1.ASN1OutputStream;
import org.spongycastle.asn1.ASN1Primitive;
import org.spongycastle.asn1.ASN1Set;

import java.io.IOException;
import java.util.Enumeration;

public final class DerSet extends ASN1Set {
    public int cachedContentLength;

    public DerSet() {
        this.cachedContentLength = -1;
    }

    public DerSet(ASN1EncodableVector vector) {
        super(vector, true);
        this.cachedContentLength = -1;
    }

    public DerSet(ASN1Encodable[] encodables) {
        super(encodables, true);
        this.cachedContentLength = -1;
    }

    public final int getContentLength() throws IOException {
        if (this.cachedContentLength < 0) {
            Enumeration objects = getObjects();
            int length = 0;
            while (objects.hasMoreElements()) {
                // Each element is measured in its DER form, so two elements of 3 and 5 bytes give
                // a content length of 8.
                length += ((ASN1Encodable) objects.nextElement()).toASN1Primitive().toDerObject().getEncodedLength();
            }
            this.cachedContentLength = length;
        }
        return this.cachedContentLength;
    }

    public DerSet(ASN1Primitive asn1Primitive) {
        super(asn1Primitive);
        this.cachedContentLength = -1;
    }

    @Override
    public final int getEncodedLength() throws IOException {
        int contentLength = getContentLength();
        // One tag byte, plus the length field, plus the content; an empty set has content length
        // 0.
        return StreamSizes.intByteCount(contentLength) + 1 + contentLength;
    }

    @Override
    public final void encode(ASN1OutputStream out) throws IOException {
        ASN1OutputStream subStream = out.getDerSubStream();
        int contentLength = getContentLength();
        // 49 is 0x31, the DER tag for a constructed SET, written before the definite length and
        // the elements.
        out.write(49);
        out.writeLength(contentLength);
        Enumeration objects = getObjects();
        while (objects.hasMoreElements()) {
            subStream.writeObject((ASN1Encodable) objects.nextElement());
        }
    }
}
