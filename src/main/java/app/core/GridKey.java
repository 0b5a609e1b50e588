/*
 * Holds the parts of a binary Goppa code: the finite field GF(2^m), the Goppa polynomial over it,
 * a permutation, and column and row counts. The canonical parity-check matrix is computed once, at
 * construction, from the field and the polynomial, and then stored with them.
 */
package app.core;

import org.spongycastle.pqc.math.linearalgebra.GF2Matrix;
import org.spongycastle.pqc.math.linearalgebra.GF2mField;
import org.spongycastle.pqc.math.linearalgebra.GoppaCode;
import org.spongycastle.pqc.math.linearalgebra.Permutation;
import org.spongycastle.pqc.math.linearalgebra.PolynomialGF2mSmallM;
import org.spongycastle.pqc.math.linearalgebra.PolynomialRingGF2m;

public final class GridKey extends SerializedKey {
    public final int columnCount;
    public final int rowCount;
    public final GF2mField style;
    public final PolynomialGF2mSmallM theme;
    public final GF2Matrix resolvedStyle;
    public final Permutation listener;

    public GridKey(int colCount, int rowCount, GF2mField indexBuffer,
                   PolynomialGF2mSmallM textureLocations, Permutation listener, String hash) {
        super(true, hash);
        this.columnCount = colCount;
        this.rowCount = rowCount;
        this.style = indexBuffer;
        this.theme = textureLocations;
        // Computed here from the field and polynomial passed in, so resolvedStyle always matches
        // style and theme.
        this.resolvedStyle = GoppaCode.createCanonicalCheckMatrix(indexBuffer, textureLocations);
        this.listener = listener;
        new PolynomialRingGF2m(indexBuffer, textureLocations);
    }

}
