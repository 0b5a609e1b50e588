package app.core;

public final class AsnSequenceWrapper
    extends ASN1Object
{

  public final AlgorithmIdentifier sequence;

  public AsnSequenceWrapper(ASN1ParserBase seq)
  {
    this.sequence = AlgorithmIdentifier.getInstance(seq);
  }

  public AsnSequenceWrapper(ASN1Object2 string, ASN1Encodable digest)
  {
    this.sequence = new AlgorithmIdentifier(string, digest);
  }

  /**
   * Encoding is fully delegated, so this wrapper encodes exactly as the held AlgorithmIdentifier
   * does.
   */
  @Override
  public final ASN1Primitive toASN1Primitive()
  {
    return sequence.toASN1Primitive();
  }
}
