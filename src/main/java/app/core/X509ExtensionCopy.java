package app.core;

import org.spongycastle.asn1.DERBitString;

public final class X509ExtensionCopy extends DERBitString {
    /**
     * Builds a new bit string from the source's bytes and pad bits.
     */
    public X509ExtensionCopy(final DERBitString x509Extension2) {
        super(x509Extension2.getBytes(), x509Extension2.getPadBits());
    }
}
