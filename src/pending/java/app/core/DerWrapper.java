/*
 * Adapts a stream parser to an ASN.1 encodable by reading a vector from it and wrapping that
 * vector as a DerSequenceObject on each conversion. toASN1Primitive turns any I/O or argument
 * failure from that conversion into an unchecked ASN1ParsingException.
 */
package app.core;

import org.spongycastle.asn1.ASN1Encodable;
import org.spongycastle.asn1.ASN1Primitive;

import java.io.IOException;

import org.spongycastle.asn1.ASN1Exception;
import org.spongycastle.asn1.ASN1ParsingException;

public final class DerWrapper implements ASN1Encodable, ASN1Convertible {

   public final Asn1StreamParser source;

   public DerWrapper(Asn1StreamParser source) {

      this.source = source;

   }

   @Override
  public final ASN1Primitive toPrimitive() throws IOException {
     try {
        DerSequenceObject input = new DerSequenceObject(this.source.readVector());
        return input;
     }
     catch (IllegalArgumentException illegalArgumentException) {
        // Wrapping the argument error means callers of toPrimitive see it as a checked IOException
        // subtype.
        throw new ASN1Exception(illegalArgumentException.getMessage(), illegalArgumentException);
     }
  }

   @Override
  public final ASN1Primitive toASN1Primitive() {
     try {
        return this.toPrimitive();
     }
     catch (IOException iOException) {
        throw new ASN1ParsingException("unable to get DER object", iOException);
     }
     catch (IllegalArgumentException illegalArgumentException) {
        throw new ASN1ParsingException("unable to get DER object", illegalArgumentException);
     }
  }

}
