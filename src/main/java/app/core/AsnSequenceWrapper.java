/*
 * Holds an ASN.1 AlgorithmIdentifier, built either by parsing an existing sequence or from an
 * object identifier and its parameters, and encodes as that identifier's own primitive.
 */
package app.core;

import org.spongycastle.asn1.ASN1Sequence;

import org.spongycastle.asn1.ASN1ObjectIdentifier;

import org.spongycastle.asn1.ASN1Encodable;
import org.spongycastle.asn1.ASN1Primitive;
import org.spongycastle.asn1.x509.AlgorithmIdentifier;

public final class AsnSequenceWrapper
    extends ASN1Object
{

  public final AlgorithmIdentifier sequence;

  public AsnSequenceWrapper(ASN1Sequence seq)
  {
    // getInstance throws if the sequence does not have the algorithm identifier layout.
    this.sequence = AlgorithmIdentifier.getInstance(seq);
  }

  public AsnSequenceWrapper(ASN1ObjectIdentifier string, ASN1Encodable digest)
  {
    this.sequence = new AlgorithmIdentifier(string, digest);
  }

  @Override
  public final ASN1Primitive toASN1Primitive()
  {
    return sequence.toASN1Primitive();
  }
}
