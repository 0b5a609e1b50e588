/*
 * Encodes a primitive DER OCTET STRING: tag 4, then the length, then the raw octets.
 */
package app.core;

import org.spongycastle.asn1.ASN1OctetString;

import org.spongycastle.asn1.ASN1OutputStream;

import java.io.IOException;

public final class OctetStringEncoder extends ASN1OctetString {

    public OctetStringEncoder(byte[] octets) {
        super(octets);
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final int encodedLength() {
        byte[] content = this.octets;
        // One tag byte, the length field as counted by StreamSizes.intByteCount, then the content;
        // this must agree with what encodeTo writes.
        return StreamSizes.intByteCount(content.length) + 1 + content.length;
    }

    @Override
    public final void encodeTo(ASN1OutputStream out) throws IOException {
        out.writeEncoded(4, this.octets);
    }
}
