/*
 * ASN.1 structure that pairs an algorithm identifier with public key bytes and encodes them as a
 * DER SEQUENCE: the identifier first, then an OCTET STRING. It can be built from raw parts or
 * parsed back from such a sequence.
 */
package app.core;

import org.spongycastle.asn1.DERSequence;

import org.spongycastle.asn1.ASN1Sequence;

import org.spongycastle.asn1.ASN1OctetString;

import org.spongycastle.asn1.ASN1EncodableVector;
import org.spongycastle.asn1.ASN1Primitive;
import org.spongycastle.asn1.DEROctetString;
import org.spongycastle.asn1.x509.AlgorithmIdentifier;
import org.spongycastle.util.Arrays;

public final class PublicKeyInfo extends ASN1Object {
    public final AlgorithmIdentifier algorithm;
    public final ASN1OctetString publicKey;

    public PublicKeyInfo(AlgorithmIdentifier algorithm, byte[] publicKey) {
        this.algorithm = algorithm;
        // The key bytes are cloned before wrapping, so later changes to the caller's array do not
        // alter this object.
        this.publicKey = new DEROctetString(Arrays.clone(publicKey));
    }

    @Override
    public final ASN1Primitive toASN1Primitive() {
        ASN1EncodableVector vector = new ASN1EncodableVector();
        vector.add(this.algorithm);
        vector.add(this.publicKey);
        // Element order matches what the sequence constructor reads: algorithm at index 0, key at
        // index 1.
        return new DERSequence(vector);
    }

    public PublicKeyInfo(ASN1Sequence sequence) {
        // Only the first two elements are read; any further elements are ignored.
        this.algorithm = AlgorithmIdentifier.getInstance(sequence.getObjectAt(0));
        this.publicKey = ASN1OctetString.getInstance(sequence.getObjectAt(1));
    }
}
