/*
 * Defers reading a tagged ASN.1 object until a primitive is asked for, then has the parser read it
 * with the stored tag number and explicit flag.
 */
package app.core;

import org.spongycastle.asn1.ASN1Encodable;
import org.spongycastle.asn1.ASN1Primitive;

import java.io.IOException;

import org.spongycastle.asn1.ASN1ParsingException;

public final class LazyTaggedObject implements ASN1Encodable, ASN1Convertible {
    public final boolean explicit;
    public final TagParser parser;
    public final int tagNo;

    public LazyTaggedObject(boolean explicit2, int tagNumber, TagParser parser2) {
        this.explicit = explicit2;
        this.tagNo = tagNumber;
        this.parser = parser2;
    }

    @Override
    public final ASN1Primitive toASN1Primitive() {
        try {
            return toPrimitive();
        } catch (IOException ioe) {
            // Turns the checked IOException into an unchecked ASN1ParsingException that keeps only
            // the message, since toASN1Primitive declares no checked exception.
            throw new ASN1ParsingException(ioe.getMessage());
        }
    }

    @Override
    public final ASN1Primitive toPrimitive() throws IOException {
        int i = this.tagNo;
        return this.parser.readTaggedObject(i, this.explicit);
    }
}
