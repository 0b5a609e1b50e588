package app.core;

import org.spongycastle.asn1.ASN1Sequence;

import org.spongycastle.asn1.ASN1OctetString;

import org.spongycastle.asn1.ASN1Integer;
import org.spongycastle.asn1.ASN1Primitive;

public final class VersionedSequence extends ASN1Object {
   public final int count;
   public final Options digestAlgorithm;
   public final AlgorithmSpec parameters;
   public final int version;

   public VersionedSequence(int version, int count, Options digestAlgorithm, AlgorithmSpec parameters) {
      this.version = version;
      this.count = count;
      // Stores a new Options built from the encoded bytes, not the instance that was passed in.
      this.digestAlgorithm = new Options(digestAlgorithm.getEncoded());
      this.parameters = parameters;
   }

   /**
    * Expects at least four elements in order: version, count, octet string, then parameters. A
    * wrong element type throws ClassCastException, and values too large for an int are truncated
    * by intValue.
    */
   public VersionedSequence(ASN1Sequence sequence) {
      this.version = ((ASN1Integer)sequence.getObjectAt(0)).getValue().intValue();
      this.count = ((ASN1Integer)sequence.getObjectAt(1)).getValue().intValue();
      this.digestAlgorithm = new Options(((ASN1OctetString)sequence.getObjectAt(2)).getOctets());
      this.parameters = AlgorithmSpec.getInstance(sequence.getObjectAt(3));
   }

   @Override
   public final ASN1Primitive toASN1Primitive() {
      // Must keep the same element order as the parsing constructor so that encoding and then
      // parsing gives equal fields.
      EncodableVector vector = new EncodableVector();
      vector.add(new ASN1Integer(this.version));
      vector.add(new ASN1Integer(this.count));
      vector.add(new OctetStringEncoder(this.digestAlgorithm.getEncoded()));
      vector.add(this.parameters);
      return new DerSequence(vector);
   }
}
