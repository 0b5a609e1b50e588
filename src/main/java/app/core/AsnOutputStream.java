package app.core;

import org.spongycastle.asn1.ASN1Encodable;
import org.spongycastle.asn1.ASN1OutputStream;
import org.spongycastle.asn1.DEROutputStream;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Output stream that writes ASN.1 objects in their DER form.
 */
public class AsnOutputStream extends DEROutputStream {

    public AsnOutputStream(OutputStream outputStream) {
        super(outputStream);
    }

    /**
     * This stream already writes DER, so both conversions return this rather than wrapping it.
     */
    public final AsnOutputStream asDerStream() {
        return this;
    }

    public final ASN1OutputStream asBaseStream() {
        return this;
    }

    @Override
    public final void writeObject(ASN1Encodable encodable) throws IOException {
        // A null object throws and nothing is written.
        if (encodable == null) {
            throw new IOException("null object detected");
        }

        // DEROutputStream converts to the DER primitive first, which keeps the output DER however the
        // object was built.
        super.writeObject(encodable);
    }
}
