/*
 * Holds three ASN.1 integers and converts between them and a three-element DER sequence. Values
 * come in either as BigIntegers or as a parsed sequence, and toASN1Primitive writes them back in
 * the same first, second, third order, so a sequence it builds parses back to an equal triple.
 */
package app.core;

import org.spongycastle.asn1.DERSequence;

import org.spongycastle.asn1.ASN1Sequence;

import org.spongycastle.asn1.ASN1Encodable;
import org.spongycastle.asn1.ASN1EncodableVector;
import org.spongycastle.asn1.ASN1Integer;
import org.spongycastle.asn1.ASN1Primitive;

import java.math.BigInteger;
import java.util.Enumeration;

public final class BigIntegerTriple extends ASN1Object {
    public final ASN1Integer first;
    public final ASN1Integer second;
    public final ASN1Integer third;

    public BigIntegerTriple(BigInteger value1, BigInteger value2, BigInteger value3) {
        this.first = new ASN1Integer(value1);
        this.second = new ASN1Integer(value2);
        this.third = new ASN1Integer(value3);
    }

    /**
     * Rejects any sequence whose size is not exactly three, and each element must then convert to
     * an ASN1Integer or getInstance throws.
     */
    public BigIntegerTriple(ASN1Sequence seq) {
        if (seq.size() != 3) {
            throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        }
        Enumeration e = seq.getObjects();
        this.first = ASN1Integer.getInstance(e.nextElement());
        this.second = ASN1Integer.getInstance(e.nextElement());
        this.third = ASN1Integer.getInstance(e.nextElement());
    }

    /**
     * Returns an existing triple as it is, null for null input, and otherwise parses the object as
     * a sequence.
     */
    public static BigIntegerTriple getInstance(ASN1Encodable obj) {
        if (obj instanceof BigIntegerTriple) {
            return (BigIntegerTriple) obj;
        }
        if (obj != null) {
            return new BigIntegerTriple(ASN1Sequence.getInstance(obj));
        }
        return null;
    }

    @Override
    public final ASN1Primitive toASN1Primitive() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(this.first);
        v.add(this.second);
        v.add(this.third);
        return new DERSequence(v);
    }
}
