/*
 * Abstract base for ASN.1 objects in which subclasses supply only toASN1Primitive and everything
 * else is derived from that primitive form. equals and hashCode both compare primitives, so two
 * objects of different classes are equal when their primitives match. getEncoded writes the object
 * through an ASN1OutputStream into memory. The string overload picks DER through AsnOutputStream
 * or DL through DLOutputStream, and falls back to the plain getEncoded for any other name.
 */
package app.core;

import org.spongycastle.asn1.ASN1Encodable;
import org.spongycastle.asn1.ASN1OutputStream;
import org.spongycastle.asn1.ASN1Primitive;
import org.spongycastle.asn1.DLOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public abstract class ASN1Object
    implements ASN1Encodable
{
    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }

        if (!(o instanceof ASN1Encodable))
        {
            return false;
        }

        ASN1Encodable other = (ASN1Encodable)o;

        // Any ASN1Encodable can compare equal here, not only ASN1Object subclasses, because the
        // comparison is on the primitive form.
        return this.toASN1Primitive().equals(other.toASN1Primitive());
    }

    public byte[] getEncoded()
        throws IOException
    {
        ByteArrayOutputStream bOut = new ByteArrayOutputStream();
        ASN1OutputStream aOut = new ASN1OutputStream(bOut);

        aOut.writeObject(this);

        return bOut.toByteArray();
    }

    /**
     * Return the encoding of this object in the given form.
     *
     * @param encoding "DER" or "DL"; any other value gives the default encoding.
     * @return the byte array  of the encoded object.
     * @throws IOException on encoding error.
     */
    public byte[] getEncoded(String encoding)
        throws IOException
    {
        // A null encoding throws NullPointerException here, since equals is called on it.
        if (encoding.equals("DER"))
        {
            ByteArrayOutputStream bOut = new ByteArrayOutputStream();
            AsnOutputStream aOut = new AsnOutputStream(bOut);

            aOut.writeObject(this);

            return bOut.toByteArray();
        }
        else if (encoding.equals("DL"))
        {
            ByteArrayOutputStream bOut = new ByteArrayOutputStream();
            DLOutputStream aOut = new DLOutputStream(bOut);

            aOut.writeObject(this);

            return bOut.toByteArray();
        }

        return this.getEncoded();
    }

    public static boolean hasEncodedTagValue(Object obj, int tagValue)
    {
        // Only the first byte is read, so the array must be non-empty. Bytes are signed, so a tag
        // at or above 0x80 matches only when passed as its negative value, for example -96 for
        // 0xA0.
        return (obj instanceof byte[]) && (((byte[])obj)[0] == tagValue);
    }

    @Override
    public int hashCode()
    {
        // Hashing the same primitive that equals compares keeps hashCode consistent with equals.
        return this.toASN1Primitive().hashCode();
    }

    @Override
    public abstract ASN1Primitive toASN1Primitive();

    public ASN1Primitive toASN1Object()
    {
        return this.toASN1Primitive();
    }
}
