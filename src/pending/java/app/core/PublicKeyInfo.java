package app.core;

import org.spongycastle.asn1.DERSequence;

import org.spongycastle.asn1.ASN1Sequence;

import org.spongycastle.asn1.ASN1OctetString;

import org.spongycastle.asn1.ASN1EncodableVector;

public final class PublicKeyInfo extends e0 {
    public final f0 algorithm;
    public final ASN1OctetString publicKey;

    public PublicKeyInfo(f0 algorithm, byte[] publicKey) {
        this.algorithm = algorithm;
        this.publicKey = new OctetStringEncoder(ByteUtils.copyOf(publicKey));
    }

    @Override
    public final j0 toASN1Primitive() {
        // The algorithm goes first and the key second, the same order the parsing constructor
        // reads at elements 0 and 1.
        ASN1EncodableVector vector = new ASN1EncodableVector();
        vector.add(this.algorithm);
        vector.add(this.publicKey);
        return new DERSequence(vector);
    }

    public PublicKeyInfo(ASN1Sequence sequence) {
        this.algorithm = f0.n(sequence.elementAt(0));
        this.publicKey = ASN1OctetString.getInstance(sequence.elementAt(1));
    }
}
