package app.core;

import org.spongycastle.asn1.ASN1Sequence;

import org.spongycastle.asn1.ASN1Primitive;

/**
 * Wraps a sequence as an ASN.1 object whose primitive form is the sequence itself.
 */
public final class ASN1Wrapper
    extends ASN1Object {
    public final ASN1Sequence wrapped;

    /**
     * The sequence is returned as its own primitive form, with no conversion.
     */
    public ASN1Wrapper(ASN1Sequence wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public final ASN1Primitive toASN1Primitive() {
        return wrapped;
    }
}
