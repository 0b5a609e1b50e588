package app.core;

import org.spongycastle.asn1.ASN1Encodable;
import org.spongycastle.asn1.ASN1Primitive;

public final class Asn1Tagged extends ASN1Object {
    public final ASN1Object2 header;
    public final ASN1Encodable value;

    /**
     * Element 0 must be an ASN1Object2 and element 1 a TaggedAsn1Object, or the casts throw.
     */
    public Asn1Tagged(ASN1ParserBase sequence) {
        this.header = (ASN1Object2) sequence.getObjectAt(0);
        this.value = ((TaggedAsn1Object) sequence.getObjectAt(1)).getBaseObject();
    }

    @Override
    public final ASN1Primitive toASN1Primitive() {
        ASN1EncodableVector2 aSN1EncodableVector = new ASN1EncodableVector2();
        aSN1EncodableVector.add(this.header);
        // Re-wraps the value under tag 0, matching the layout the sequence constructor reads back.
        aSN1EncodableVector.add(new TaggedAsn1Object(0, this.value));
        return new DERSequence2(aSN1EncodableVector);
    }

    public Asn1Tagged(ASN1Object2 header, Asn1Value value) {
        this.header = header;
        this.value = value;
    }
}
