package app.core;

import java.security.PublicKey;

/**
 * Rainbow public key held as coefficient arrays. The constructor stores the arrays as passed,
 * without copying them.
 */
public final class RainbowPublicKey implements PublicKey {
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

    /**
     * Returns the DER encoding of the key info built from the coefficients, or null if building or
     * encoding throws.
     */
    public final byte[] getEncoded() {
        short[][] coeffBetaPlus = this.coeffMulti;
        short[] coeffGammaPlus = this.coeffScalar;
        int n = this.numVars;
        short[][] coeffAlpha = this.coeffSquare;
        sf3 aSymmetricKey = new sf3(n, coeffAlpha, coeffBetaPlus, coeffGammaPlus);
        g7 algorithmIdentifier = new g7(t33.a, bg0.a);
        byte[] bArray = null;
        try {
            z84 subjectPublicKeyInfo = new z84(algorithmIdentifier, aSymmetricKey);
            bArray = subjectPublicKeyInfo.getEncoded("DER");
        } catch (Exception e) {
        }
        return bArray;
    }

    public final String getFormat() {
        return "X.509";
    }

    /**
     * Combines numVars and the three coefficient arrays, multiplying the running value by 37
     * before each step.
     */
    public final int hashCode() {
        int hash = this.numVars * 37;
        hash = (pd.u(this.coeffSquare) + hash) * 37;
        hash = (pd.u(this.coeffMulti) + hash) * 37;
        return pd.t(this.coeffScalar) + hash;
    }

    /**
     * Equal only to another RainbowPublicKey with the same numVars and matching coefficients. The
     * other key's coeffMulti rows and coeffScalar pass through pd.f before they are compared.
     */
    public final boolean equals(Object obj) {
        boolean z = false;
        if (obj == null || !(obj instanceof RainbowPublicKey)) {
            return false;
        }
        RainbowPublicKey paramRainbowPub = (RainbowPublicKey) obj;
        if (this.numVars != paramRainbowPub.numVars) {
            return false;
        }
        if (u91.W(this.coeffSquare, paramRainbowPub.coeffSquare)) {
            short[][] otherBetaTmpClone = new short[paramRainbowPub.coeffMulti.length][];
            int i = 0;
            while (i != paramRainbowPub.coeffMulti.length) {
                otherBetaTmpClone[i] = pd.f(paramRainbowPub.coeffMulti[i]);
                i++;
            }
            if (u91.W(this.coeffMulti, otherBetaTmpClone)) {
                boolean equals = u91.V(this.coeffScalar, pd.f(paramRainbowPub.coeffScalar));
                z = equals;
            } else {
                z = false;
            }
        }
        return z;
    }
}
