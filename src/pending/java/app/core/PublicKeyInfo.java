package app.core;

public final class PublicKeyInfo extends e0 {
    public final f0 algorithm;
    public final ASN1OctetStringBase publicKey;

    public PublicKeyInfo(f0 algorithm, byte[] publicKey) {
        this.algorithm = algorithm;
        this.publicKey = new OctetStringEncoder(ByteUtils.copyOf(publicKey));
    }

    @Override
    public final j0 toASN1Primitive() {
        // The algorithm goes first and the key second, the same order the parsing constructor
        // reads at elements 0 and 1.
        ASN1EncodableVector2 vector = new ASN1EncodableVector2();
        vector.add(this.algorithm);
        vector.add(this.publicKey);
        return new DERSequence2(vector);
    }

    public PublicKeyInfo(ASN1ParserBase sequence) {
        this.algorithm = f0.n(sequence.elementAt(0));
        this.publicKey = ASN1OctetStringBase.fromObject(sequence.elementAt(1));
    }
}
