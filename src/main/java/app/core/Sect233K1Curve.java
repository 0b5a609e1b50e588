/*
 * Defines a binary-field Koblitz curve for the SpongyCastle EC framework, over a field of degree
 * 233 with a = 0 and b = 1. Points come from BinaryCurvePoint2, and one shared instance serves as
 * infinity. Scalar multiplication defaults to the tau-adic WTauNafMultiplier, which suits Koblitz
 * curves.
 */
package app.core;

import java.math.BigInteger;

import org.spongycastle.math.ec.ECCurve;
import org.spongycastle.math.ec.ECFieldElement;
import org.spongycastle.math.ec.ECMultiplier;
import org.spongycastle.math.ec.ECPoint;
import org.spongycastle.math.ec.WTauNafMultiplier;
import org.spongycastle.math.ec.custom.sec.SecT233FieldElement;
import org.spongycastle.util.encoders.Hex;

public final class Sect233K1Curve extends ECCurve.AbstractF2m {
    public final BinaryCurvePoint2 infinity = new BinaryCurvePoint2(this, null, null, false);

    public Sect233K1Curve() {
        // Field degree 233 with a single middle term at 74; the two zero terms mark a trinomial
        // reduction.
        super(233, 74, 0, 0);
        BigInteger bigInteger = BigInteger.valueOf(0);
        this.a = new SecT233FieldElement(bigInteger);
        BigInteger bigInteger2 = BigInteger.valueOf(1);
        this.b = new SecT233FieldElement(bigInteger2);
        this.order = new BigInteger(1, Hex.decode(""));
        this.cofactor = BigInteger.valueOf(4);
        // Coordinate system 6 is the only one supportsCoordinateSystem accepts, so points are
        // created in it.
        this.coord = 6;
    }

    @Override
    public final boolean isKoblitz() {
        return true;
    }

    @Override
    public final ECCurve cloneCurve() {
        // Returns a fresh instance with the same fixed parameters rather than sharing this one.
        return new Sect233K1Curve();
    }

    @Override
    public final ECFieldElement fromBigInteger(BigInteger bigInteger) {
        return new SecT233FieldElement(bigInteger);
    }

    @Override
    public final ECPoint getInfinity() {
        return this.infinity;
    }

    @Override
    public final ECPoint createRawPoint(ECFieldElement eCFieldElement, ECFieldElement eCFieldElement2, boolean z) {
        return new BinaryCurvePoint2(this, eCFieldElement, eCFieldElement2, z);
    }

    @Override
    public final ECPoint createRawPoint(ECFieldElement eCFieldElement, ECFieldElement yCoord, ECFieldElement[] eCFieldElementArr, boolean z) {
        return new BinaryCurvePoint2(this, eCFieldElement, yCoord, eCFieldElementArr, z);
    }

    @Override
    public final boolean supportsCoordinateSystem(int i) {
        return i == 6;
    }

    @Override
    public final ECMultiplier createDefaultMultiplier() {
        return new WTauNafMultiplier();
    }

    @Override
    public final int getFieldSize() {
        return 233;
    }
}
