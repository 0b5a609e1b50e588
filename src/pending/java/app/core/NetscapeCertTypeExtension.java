package app.core;

public final class NetscapeCertTypeExtension extends X509Extension2 {
    public NetscapeCertTypeExtension(X509Extension2 ext) {
        super(ext.getExtensionValue(), ext.critical);
    }

    @Override
    public final String toString() {
        // Only the first byte is shown, masked to 0..255; an empty value throws.
        final int UInt = (value[0] & 0xff);
        return Asn1Util.appendInt(UInt, new StringBuilder("NetscapeCertType: 0x"));
    }
}
