/*
 * Models an ASN.1 SEQUENCE of an algorithm identifier followed by an OCTET STRING digest. It is
 * built either from its parts or by parsing, and it encodes back to DER.
 */
package app.core;

import org.spongycastle.asn1.DERSequence;

import org.spongycastle.asn1.ASN1Sequence;

import org.spongycastle.asn1.ASN1OctetString;
import org.spongycastle.asn1.DEROctetString;

import org.spongycastle.asn1.ASN1EncodableVector;

import org.spongycastle.asn1.ASN1Primitive;
import org.spongycastle.asn1.x509.AlgorithmIdentifier;

import java.util.Enumeration;

public final class DigestInfo extends ASN1Object {
    public final AlgorithmIdentifier algorithm;
    public final byte[] digest;

    public DigestInfo(AlgorithmIdentifier algId, byte[] digest) {
        this.digest = digest;
        this.algorithm = algId;
    }

    @Override
    public final ASN1Primitive toASN1Primitive() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(this.algorithm);
        v.add(new DEROctetString(this.digest));
        return new DERSequence(v);
    }

    /**
     * Reads the first two elements in order, algorithm then digest. A shorter sequence makes
     * nextElement throw, and any further elements are ignored.
     */
    public DigestInfo(ASN1Sequence sequence) {
        Enumeration elements = sequence.getObjects();
        this.algorithm = AlgorithmIdentifier.getInstance(elements.nextElement());
        this.digest = ASN1OctetString.getInstance(elements.nextElement()).getOctets();
    }
}
