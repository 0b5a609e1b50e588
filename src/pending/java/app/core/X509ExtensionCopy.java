package app.core;

public final class X509ExtensionCopy extends X509Extension2 {
    /**
     * Builds a new extension from the source's value and tag.
     */
    public X509ExtensionCopy(final X509Extension2 x509Extension2) {
        super(x509Extension2.getValue(), x509Extension2.tag);
    }
}
