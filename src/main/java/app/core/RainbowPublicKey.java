/*
 * Rainbow public key made of a variable count and three coefficient arrays, usable wherever a
 * java.security.PublicKey is expected. The constructor keeps the given array references.
 * getEncoded wraps the fields in the library's ASN.1 Rainbow key structure inside an X.509
 * SubjectPublicKeyInfo, with the Rainbow object identifier and a NULL parameter. hashCode and
 * equals both cover all four fields.
 */
package app.core;

import java.security.PublicKey;

import org.spongycastle.asn1.DERNull;
import org.spongycastle.asn1.x509.AlgorithmIdentifier;
import org.spongycastle.asn1.x509.SubjectPublicKeyInfo;
import org.spongycastle.pqc.asn1.PQCObjectIdentifiers;
import org.spongycastle.pqc.crypto.rainbow.util.RainbowUtil;
import org.spongycastle.util.Arrays;

public final class RainbowPublicKey implements PublicKey {
    /**
     * Fixed serial version for Java serialization of this key class.
     */
    private static final long serialVersionUID = 1L;

    public final int numVars;
    public final short[][] coeffSquare;
    public final short[][] coeffMulti;
    public final short[] coeffScalar;

    public RainbowPublicKey(int n, short[][] coeffalpha, short[][] coeffbeta, short[] coeffgamma) {
        this.numVars = n;
        this.coeffSquare = coeffalpha;
        this.coeffMulti = coeffbeta;
        this.coeffScalar = coeffgamma;
    }

    public final String getAlgorithm() {
        return "Rainbow";
    }

    public final byte[] getEncoded() {
        short[][] coeffBetaPlus = this.coeffMulti;
        short[] coeffGammaPlus = this.coeffScalar;
        int n = this.numVars;
        short[][] coeffAlpha = this.coeffSquare;
        org.spongycastle.pqc.asn1.RainbowPublicKey aSymmetricKey = new org.spongycastle.pqc.asn1.RainbowPublicKey(n, coeffAlpha, coeffBetaPlus, coeffGammaPlus);
        AlgorithmIdentifier algorithmIdentifier = new AlgorithmIdentifier(PQCObjectIdentifiers.rainbow, DERNull.INSTANCE);
        byte[] bArray = null;
        try {
            SubjectPublicKeyInfo subjectPublicKeyInfo = new SubjectPublicKeyInfo(algorithmIdentifier, aSymmetricKey);
            // Any failure while building or DER-encoding is swallowed, so callers get null instead
            // of bytes.
            bArray = subjectPublicKeyInfo.getEncoded("DER");
        } catch (Exception e) {
        }
        return bArray;
    }

    public final String getFormat() {
        return "X.509";
    }

    public final int hashCode() {
        // Starts from numVars times 37 and folds in each array's hash, multiplying by 37 between
        // them.
        int hash = this.numVars * 37;
        hash = (Arrays.hashCode(this.coeffSquare) + hash) * 37;
        hash = (Arrays.hashCode(this.coeffMulti) + hash) * 37;
        return Arrays.hashCode(this.coeffScalar) + hash;
    }

    /**
     * Equal only to another RainbowPublicKey with the same numVars and matching coefficients. The
     * other key's coeffMulti rows and coeffScalar are copied before they are compared.
     */
    public final boolean equals(Object obj) {
        boolean z = false;
        if (obj == null || !(obj instanceof RainbowPublicKey)) {
            return false;
        }
        RainbowPublicKey paramRainbowPub = (RainbowPublicKey) obj;
        // Differing variable counts end the comparison before any array is walked.
        if (this.numVars != paramRainbowPub.numVars) {
            return false;
        }
        // If coeffSquare differs, z keeps its false start value and no copy is made.
        if (RainbowUtil.equals(this.coeffSquare, paramRainbowPub.coeffSquare)) {
            short[][] otherBetaTmpClone = new short[paramRainbowPub.coeffMulti.length][];
            int i = 0;
            while (i != paramRainbowPub.coeffMulti.length) {
                otherBetaTmpClone[i] = Arrays.clone(paramRainbowPub.coeffMulti[i]);
                i++;
            }
            if (RainbowUtil.equals(this.coeffMulti, otherBetaTmpClone)) {
                boolean equals = RainbowUtil.equals(this.coeffScalar, Arrays.clone(paramRainbowPub.coeffScalar));
                z = equals;
            } else {
                z = false;
            }
        }
        return z;
    }
}
