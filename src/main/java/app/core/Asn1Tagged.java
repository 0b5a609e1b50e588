/*
 * Wraps an ASN.1 pair of an object identifier and a value carried inside a context tag. The
 * sequence constructor unwraps element 1's tagged object to keep only its inner value.
 * toASN1Primitive rebuilds a two-element DER sequence with the value re-tagged as 0. The other
 * constructor stores both parts as given.
 */
package app.core;

import org.spongycastle.asn1.DERSequence;

import org.spongycastle.asn1.ASN1Sequence;

import org.spongycastle.asn1.ASN1ObjectIdentifier;

import org.spongycastle.asn1.ASN1EncodableVector;

import org.spongycastle.asn1.ASN1Encodable;
import org.spongycastle.asn1.ASN1Primitive;
import org.spongycastle.asn1.ASN1TaggedObject;
import org.spongycastle.asn1.DERTaggedObject;

public final class Asn1Tagged extends ASN1Object {
    public final ASN1ObjectIdentifier header;
    public final ASN1Encodable value;

    /**
     * Element 0 must be an ASN1ObjectIdentifier and element 1 an ASN1TaggedObject, or the casts throw.
     */
    public Asn1Tagged(ASN1Sequence sequence) {
        this.header = (ASN1ObjectIdentifier) sequence.getObjectAt(0);
        // The tag number of element 1 is not checked, so input tagged with any number parses, but
        // toASN1Primitive always writes tag 0.
        this.value = ((ASN1TaggedObject) sequence.getObjectAt(1)).getObject();
    }

    @Override
    public final ASN1Primitive toASN1Primitive() {
        ASN1EncodableVector aSN1EncodableVector = new ASN1EncodableVector();
        aSN1EncodableVector.add(this.header);
        // The two-argument DERTaggedObject constructor tags explicitly, so the value keeps its own
        // inner encoding.
        aSN1EncodableVector.add(new DERTaggedObject(0, this.value));
        return new DERSequence(aSN1EncodableVector);
    }

    /**
     * No checks here, so null parts are only caught when encoding.
     */
    public Asn1Tagged(ASN1ObjectIdentifier header, ASN1Encodable value) {
        this.header = header;
        this.value = value;
    }
}
