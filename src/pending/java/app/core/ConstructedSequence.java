/*
 * Builds an ASN.1 application-tagged object whose contents are the BER encodings of a vector's
 * elements, joined in order, and writes it with an indefinite length.
 */
package app.core;

import org.spongycastle.asn1.ASN1EncodableVector;

import org.spongycastle.asn1.ASN1OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.spongycastle.asn1.ASN1ParsingException;

public final class ConstructedSequence
    extends ApplicationTaggedObject
{
    public ConstructedSequence(
        int tagNo,
        ASN1EncodableVector v)
        throws IOException
    {
        super(true, tagNo, getEncodedVector(v));
    }

    /**
     * Each element must be an ASN1Object. An IOException while encoding one is rethrown as
     * ASN1ParsingException carrying the cause, and an empty vector gives empty contents.
     */
    private static byte[] getEncodedVector(ASN1EncodableVector v)
        throws IOException
    {
        ByteArrayOutputStream bOut = new ByteArrayOutputStream();

        for (int i = 0; i != v.size(); i++)
        {
            try
            {
                bOut.write(((ASN1Object)v.get(i))
                        .getEncoded("BER"));
            }
            catch (IOException e)
            {
                throw new ASN1ParsingException("malformed object: " + e, e);
            }
        }

        return bOut.toByteArray();
    }

    @Override
    public final void encode(
        ASN1OutputStream out)
        throws IOException
    {
        // 96 is the application class with the constructed bit and 64 is the class without it. The
        // constructor always passes true.
        out.writeTag(isConstructed ? 96 : 64, tag);

        // indefinite length, terminated by two zero octets
        out.writeByte(0x80);
        out.stream.write(octets);

        out.writeByte(0x00);
        out.writeByte(0x00);
    }

}
