/*
 * ASN.1 object pairing an algorithm identifier with an octet string, encoded as a two-element DER
 * SEQUENCE in that order. It is either built from parts, with raw bytes wrapped in a DER octet
 * string, or parsed from a sequence whose first two elements are read as the identifier and the
 * octet string.
 */
package app.core;

import org.spongycastle.asn1.DERSequence;

import org.spongycastle.asn1.ASN1Sequence;

import org.spongycastle.asn1.ASN1OctetString;
import org.spongycastle.asn1.DEROctetString;
import org.spongycastle.asn1.x509.AlgorithmIdentifier;

import org.spongycastle.asn1.ASN1EncodableVector;

import org.spongycastle.asn1.ASN1Primitive;

import java.util.Enumeration;

public final class EncodedPairSequence extends ASN1Object{
    public final AlgorithmIdentifier algorithm;
    public final ASN1OctetString value;

    public EncodedPairSequence(AlgorithmIdentifier algorithm, byte[] bytes) {
        this.algorithm = algorithm;
        this.value = new DEROctetString(bytes);
    }

    public EncodedPairSequence(ASN1Sequence sequence) {
        // Elements after the second are ignored; a sequence with fewer than two makes nextElement
        // throw.
        Enumeration objects = sequence.getObjects();
        this.algorithm = AlgorithmIdentifier.getInstance(objects.nextElement());
        this.value = ASN1OctetString.getInstance(objects.nextElement());
    }

    public static EncodedPairSequence getInstance(Object obj) {
        if (obj instanceof EncodedPairSequence)
            return (EncodedPairSequence)obj;
        // Null input yields null; any other object must be accepted by ASN1Sequence.getInstance or
        // that call fails.
        if (obj != null)
            return new EncodedPairSequence(ASN1Sequence.getInstance(obj));
        return null;
    }

    @Override
    public final ASN1Primitive toASN1Primitive() {
        ASN1EncodableVector vector = new ASN1EncodableVector();
        vector.add(this.algorithm);
        vector.add(this.value);
        return new DERSequence(vector);
    }
}
