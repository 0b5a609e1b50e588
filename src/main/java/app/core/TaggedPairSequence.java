/*
 * ASN.1 pair of an octet string followed by any encodable value. It is read from a sequence or
 * built from raw bytes, and it is encoded as a DER sequence in that same order.
 */
package app.core;

import org.spongycastle.asn1.ASN1Sequence;

import org.spongycastle.asn1.ASN1OctetString;
import org.spongycastle.asn1.DEROctetString;

import org.spongycastle.asn1.ASN1Encodable;
import org.spongycastle.asn1.ASN1EncodableVector;
import org.spongycastle.asn1.ASN1Primitive;
import org.spongycastle.asn1.DERSequence;

import java.util.Enumeration;

public final class TaggedPairSequence extends ASN1Object
{
    public final ASN1OctetString firstElement;
    public final ASN1Encodable secondElement;
    
    public TaggedPairSequence(final ASN1Sequence asn1ParserBase) {
        // Reads only the first two elements and ignores any further ones; a first element that is
        // not an octet string throws ClassCastException.
        final Enumeration elements = asn1ParserBase.getObjects();
        this.firstElement = (ASN1OctetString) elements.nextElement();
        this.secondElement = (ASN1Encodable) elements.nextElement();
    }
    
    public TaggedPairSequence(final ASN1Encodable secondElement, final byte[] array) {
        // Argument order is the reverse of the encoded order: these bytes become the first
        // element.
        this.firstElement = new DEROctetString(array);
        this.secondElement = secondElement;
    }
    
    @Override
    public ASN1Primitive toASN1Primitive() {
        final ASN1EncodableVector vector = new ASN1EncodableVector();
        vector.add(this.firstElement);
        vector.add(this.secondElement);
        return new DERSequence(vector);
    }
}
