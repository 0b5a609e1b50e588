/*
 * Wraps a three-element ASN.1 sequence holding attribute-certificate info, an algorithm identifier
 * and a bit string. The constructor parses the elements by position, and toASN1Primitive writes
 * them back as a DER sequence in the same order.
 */
package app.core;

import org.spongycastle.asn1.DERSequence;

import org.spongycastle.asn1.ASN1Sequence;

import org.spongycastle.asn1.ASN1EncodableVector;

import org.spongycastle.asn1.ASN1Encodable;
import org.spongycastle.asn1.ASN1Primitive;
import org.spongycastle.asn1.DERBitString;
import org.spongycastle.asn1.x509.AlgorithmIdentifier;
import org.spongycastle.asn1.x509.AttributeCertificateInfo;

public final class AsnTripleSequence extends ASN1Object {

    /**
     * Despite its name, this holds the AttributeCertificateInfo taken from element 0; it is null
     * only when element 0 is null.
     */
    public final AttributeCertificateInfo algorithmIdentifier;

    public final DERBitString signatureValue;

    public final AlgorithmIdentifier digestInfo;

    /**
     * Accepts exactly three elements in order: certificate info, signature algorithm, signature value.
     * Any other size throws IllegalArgumentException.
     */
    public AsnTripleSequence(ASN1Sequence seq) {
        if (seq.size() != 3) {
            throw new IllegalArgumentException(LanguageHelper.appendSize(seq, new StringBuilder("Bad sequence size: ")));
        }
        ASN1Encodable obj = seq.getObjectAt(0);
        // An element that is already an AttributeCertificateInfo is kept as is; anything else is
        // first read as a sequence and then parsed.
        if (obj instanceof AttributeCertificateInfo) {
            algorithmIdentifier = (AttributeCertificateInfo) obj;
        } else {
            algorithmIdentifier = obj != null
                    ? AttributeCertificateInfo.getInstance(ASN1Sequence.getInstance(obj))
                    : null;
        }
        digestInfo = AlgorithmIdentifier.getInstance(seq.getObjectAt(1));
        signatureValue = DERBitString.getInstance(seq.getObjectAt(2));
    }

    @Override
    public final ASN1Primitive toASN1Primitive() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        // The order must match the positions the constructor reads (0, 1, 2), so that parsing and
        // re-encoding give back the same layout.
        v.add(algorithmIdentifier);
        v.add(digestInfo);
        v.add(signatureValue);
        return new DERSequence(v);
    }
}
