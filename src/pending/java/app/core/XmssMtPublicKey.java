/*
 * Public key for the multi-tree XMSS signature scheme, built from a parsed public-key info
 * structure. The constructor reads tree height, layer count and tree digest from the algorithm
 * parameters, reads the public seed and root from the key body, and stores them as key parameters.
 * getEncoded rebuilds the same structure, while equals and hashCode use the digest identifier plus
 * the serialized key parameters.
 */
package app.core;

import org.spongycastle.asn1.ASN1ObjectIdentifier;

import org.spongycastle.util.Encodable;

import java.io.IOException;
import java.security.PublicKey;

import org.spongycastle.crypto.ExtendedDigest;

public final class XmssMtPublicKey implements PublicKey {
    public final XmssMtKeyParameters keyParams;
    public final ASN1ObjectIdentifier oid;

    public XmssMtPublicKey(PublicKeyInfo keyInfo) throws IOException {
        Encodable algParams = keyInfo.algorithm.parameters;
        // Parameters may already be the typed object or a generic sequence to convert. When they
        // are absent, params is null and the next line throws NullPointerException.
        XmssMtKeyParams params = algParams instanceof XmssMtKeyParams ? (XmssMtKeyParams) algParams : algParams != null ? new XmssMtKeyParams(Sequence.getInstance(algParams)) : null;
        this.oid = params.treeDigest.algorithm;
        Primitive publicKey = keyInfo.parsePublicKey();
        // The key body is handled the same way: used as is, converted from a sequence, or null.
        XmssMtKey gmMtKeyParams = (Object) publicKey instanceof XmssMtKey ? (XmssMtKey) (Object) publicKey : publicKey != null ? new XmssMtKey(Sequence.getInstance(publicKey)) : null;
        // The digest is chosen by the tree digest identifier read above.
        ExtendedDigest digest = BitmapUtils.getDigest(this.oid);
        XmssMtParams treeParams = new XmssMtParams(params.height, params.layers, digest);
        XmssMtKeyParameters.Builder builder = new XmssMtKeyParameters.Builder(treeParams);
        // Arrays.clone stores a copy, so the parsed structure and this key do not share seed or
        // root arrays.
        builder.publicSeed = org.spongycastle.util.Arrays.clone(ByteUtils.clone(gmMtKeyParams.publicSeed));
        builder.root = org.spongycastle.util.Arrays.clone(ByteUtils.clone(gmMtKeyParams.root));
        this.keyParams = new XmssMtKeyParameters(builder);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof XmssMtPublicKey) {
            XmssMtPublicKey other = (XmssMtPublicKey) obj;
            // Compares the serialized parameters byte by byte, so two keys built separately from
            // the same encoding are equal.
            return this.oid.equals(other.oid) && ByteUtils.areEqual(this.keyParams.toByteArray(), other.keyParams.toByteArray());
        } else {
            return false;
        }
    }

    @Override
    public final byte[] getEncoded() {
        try {
            XmssMtKeyParameters params = this.keyParams;
            XmssMtParams mtParams = params.params;
            // Seed and root are copied again before encoding. The algorithm id is XMSS_MT with
            // height, layers and the digest id as parameters.
            PublicKeyInfo keyInfo = new PublicKeyInfo(new AlgorithmId(ObjectIds.XMSS_MT, new XmssMtKeyParams(mtParams.height, mtParams.layers, new AlgorithmId(this.oid))), new XmssMtKey(org.spongycastle.util.Arrays.clone(params.publicSeed), org.spongycastle.util.Arrays.clone(params.root)));
            return keyInfo.getEncoded();
        } catch (IOException e) {
            // An encoding failure returns null rather than throwing.
            return null;
        }
    }

    @Override
    public final String getAlgorithm() {
        return "XMSSMT";
    }

    @Override
    public final String getFormat() {
        // Names the SubjectPublicKeyInfo structure that getEncoded produces.
        return "X.509";
    }

    @Override
    public final int hashCode() {
        int hash = this.oid.hashCode();
        // Digest-id hash plus 37 times the byte-array hash. Both come from the fields that equals
        // checks, so equal keys hash alike.
        return hash + (ByteUtils.hashOf(this.keyParams.toByteArray()) * 37);
    }
}
