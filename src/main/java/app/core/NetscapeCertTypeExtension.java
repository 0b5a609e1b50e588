/*
 * Copies a DER bit string and prints its first byte, read as unsigned, after "NetscapeCertType:
 * 0x" through Asn1Util.appendInt.
 */
package app.core;

import org.spongycastle.asn1.DERBitString;

public final class NetscapeCertTypeExtension extends DERBitString {
    public NetscapeCertTypeExtension(DERBitString ext) {
        super(ext.getBytes(), ext.getPadBits());
    }

    @Override
    public final String toString() {
        final int UInt = (data[0] & 0xff);
        return Asn1Util.appendInt(UInt, new StringBuilder("NetscapeCertType: 0x"));
    }
}
