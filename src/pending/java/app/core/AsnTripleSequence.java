package app.core;

import org.spongycastle.asn1.DERSequence;

import org.spongycastle.asn1.ASN1Sequence;

import org.spongycastle.asn1.ASN1EncodableVector;

import org.spongycastle.asn1.ASN1Encodable;
import org.spongycastle.asn1.ASN1Primitive;

public final class AsnTripleSequence extends ASN1Object {

    public final AlgorithmIdentifierValue algorithmIdentifier;

    public final X509Extension2 signatureValue;

    public final DigestInfoValue digestInfo;

    /**
     * Accepts exactly three elements in order: algorithm identifier, digest info, signature value.
     * Any other size throws IllegalArgumentException.
     */
    public AsnTripleSequence(ASN1Sequence seq) {
        if (seq.size() != 3) {
            throw new IllegalArgumentException(LanguageHelper.appendSize(seq, new StringBuilder("Bad sequence size: ")));
        }
        ASN1Encodable obj = seq.getObjectAt(0);
        if (obj instanceof AlgorithmIdentifierValue) {
            algorithmIdentifier = (AlgorithmIdentifierValue) obj;
        } else {
            // A null first element leaves algorithmIdentifier null.
            algorithmIdentifier = obj != null
                    ? new AlgorithmIdentifierValue(ASN1Sequence.getInstance(obj))
                    : null;
        }
        digestInfo = DigestInfoValue.getInstance(seq.getObjectAt(1));
        signatureValue = X509Extension2.getInstance(seq.getObjectAt(2));
    }

    /**
     * Encodes in the order the constructor reads, not field order, so the output parses back to
     * the same fields.
     */
    @Override
    public final ASN1Primitive toASN1Primitive() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(algorithmIdentifier);
        v.add(digestInfo);
        v.add(signatureValue);
        return new DERSequence(v);
    }
}
