package app.core;

import org.spongycastle.asn1.DERSequence;

import org.spongycastle.asn1.ASN1Sequence;

import org.spongycastle.asn1.ASN1ObjectIdentifier;

import org.spongycastle.asn1.ASN1EncodableVector;

import org.spongycastle.asn1.ASN1Integer;
import org.spongycastle.asn1.ASN1Primitive;
import org.spongycastle.asn1.x9.X9ObjectIdentifiers;

import java.math.BigInteger;

/**
 * An ASN.1 field identifier: a field-type OID plus its parameters, encoded as a two-element
 * sequence.
 */
public final class X9FieldID
    extends ASN1Object
    implements X9ObjectIdentifiers
{
    public final ASN1ObjectIdentifier fieldType;
    
    public final ASN1Primitive parameters;

    public X9FieldID(BigInteger prime)
    {
        this.fieldType = prime_field;
        this.parameters = new ASN1Integer(prime);
    }

    /** @inheritDoc */
    @Override
	public final ASN1Primitive toASN1Primitive()
    {
        ASN1EncodableVector v = new ASN1EncodableVector();

        v.add(this.fieldType);
        v.add(this.parameters);

        return new DERSequence(v);
    }
    
    /**
     * Constructor for elliptic curves over binary fields Fsup(2sup|m|).
     * @param m  The exponent <i>m</i> of
     * <code>F<sub>2</sub><sup>m</sup></code>.
     * @param k1 The integer <code>k</code> where <code>x<sup>m</sup> +
     * x<sup>k</sup> + 1</code> represents the reduction
     * polynomial <code>f(z)</code>.
     * @param k2 The integer <code>k2</code> where <code>x<sup>m</sup> +
     * x<sup>k3</sup> + x<sup>k2</sup> + x<sup>k1</sup> + 1</code>
     * represents the reduction polynomial <code>f(z)</code>.
     * @param k3 The integer <code>k3</code> where <code>x<sup>m</sup> +
     * x<sup>k3</sup> + x<sup>k2</sup> + x<sup>k1</sup> + 1</code>
     * represents the reduction polynomial <code>f(z)</code>.
     */
    public X9FieldID(
        int m,
        int k1,
        int k2,
        int k3)
    {
        this.fieldType = characteristic_two_field;

        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(new ASN1Integer(m));

        // A zero k2 selects the trinomial x^m + x^k1 + 1, and k3 must then be zero too.
        if (k2 == 0)
        {
            if (k3 != 0)
            {
                throw new IllegalArgumentException("inconsistent k values");
            }

            v.add(tpBasis);
			v.add(new ASN1Integer(k1));
        }
        else
        {
            // A pentanomial needs strictly rising k1 < k2 < k3: (2, 3, 4) passes, while (3, 3, 4)
            // throws.
            if (k2 <= k1 || k3 <= k2)
            {
                throw new IllegalArgumentException("inconsistent k values");
            }

            v.add(ppBasis);

            ASN1EncodableVector v2 = new ASN1EncodableVector();
            v2.add(new ASN1Integer(k1));
            v2.add(new ASN1Integer(k2));
            v2.add(new ASN1Integer(k3));

            v.add(new DERSequence(v2));
        }

        this.parameters = new DERSequence(v);
    }

    public X9FieldID(
        ASN1Sequence seq)
    {
        // Only elements 0 and 1 are read; any later elements are ignored.
        this.fieldType = ASN1ObjectIdentifier.getInstance(seq.getObjectAt(0));
        this.parameters = seq.getObjectAt(1).toASN1Primitive();
    }
}
