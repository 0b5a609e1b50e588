/*
 * Encodes four values as an ASN.1 DER sequence in fixed order: version, count, a GF2Matrix as an
 * octet string, and an AlgorithmIdentifier. The sequence constructor reads the same positions, so
 * toASN1Primitive output parses back to the same fields.
 */
package app.core;

import org.spongycastle.asn1.ASN1Sequence;

import org.spongycastle.asn1.ASN1OctetString;

import org.spongycastle.asn1.ASN1Integer;
import org.spongycastle.asn1.ASN1Primitive;
import org.spongycastle.asn1.ASN1EncodableVector;
import org.spongycastle.asn1.DEROctetString;
import org.spongycastle.asn1.DERSequence;
import org.spongycastle.asn1.x509.AlgorithmIdentifier;
import org.spongycastle.pqc.math.linearalgebra.GF2Matrix;

public final class VersionedSequence extends ASN1Object {
   public final int count;
   public final GF2Matrix digestAlgorithm;
   public final AlgorithmIdentifier parameters;
   public final int version;

   public VersionedSequence(int version, int count, GF2Matrix digestAlgorithm, AlgorithmIdentifier parameters) {
      this.version = version;
      this.count = count;
      // Stores a new matrix built from the encoded bytes, not the instance that was passed in.
      this.digestAlgorithm = new GF2Matrix(digestAlgorithm.getEncoded());
      this.parameters = parameters;
   }

   public VersionedSequence(ASN1Sequence sequence) {
      // Casts assume elements 0 and 1 are INTEGER and element 2 an OCTET STRING; other types throw
      // ClassCastException, and intValue keeps only the low 32 bits of a larger integer.
      this.version = ((ASN1Integer)sequence.getObjectAt(0)).getValue().intValue();
      this.count = ((ASN1Integer)sequence.getObjectAt(1)).getValue().intValue();
      this.digestAlgorithm = new GF2Matrix(((ASN1OctetString)sequence.getObjectAt(2)).getOctets());
      this.parameters = AlgorithmIdentifier.getInstance(sequence.getObjectAt(3));
   }

   @Override
   public final ASN1Primitive toASN1Primitive() {
      ASN1EncodableVector vector = new ASN1EncodableVector();
      vector.add(new ASN1Integer(this.version));
      vector.add(new ASN1Integer(this.count));
      vector.add(new DEROctetString(this.digestAlgorithm.getEncoded()));
      vector.add(this.parameters);
      return new DERSequence(vector);
   }
}
