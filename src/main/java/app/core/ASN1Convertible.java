package app.core;

import org.spongycastle.asn1.ASN1Primitive;

import java.io.IOException;

/**
 * Types that can give a primitive form; conversion may fail with IOException.
 */
public interface ASN1Convertible
{
    /**
     * Return the current object as one of the basic ASN.1 primitives.
     *
     * @return an ASN1Primitive instance.
     */
    ASN1Primitive toPrimitive()
        throws IOException;
}
