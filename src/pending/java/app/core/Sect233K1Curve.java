package app.core;

import java.math.BigInteger;

public final class Sect233K1Curve extends EllipticCurve.ECCurveBase {
    public final F2mPoint2 infinity = new F2mPoint2(this, null, null, false);

    public Sect233K1Curve() {
        super(233, 74, 0, 0);
        BigInteger bigInteger = BigInteger.valueOf(0);
        this.a = new F2mFieldElement(bigInteger);
        BigInteger bigInteger2 = BigInteger.valueOf(1);
        this.b = new F2mFieldElement(bigInteger2);
        this.order = new BigInteger(1, HexCodec.decode(""));
        this.cofactor = BigInteger.valueOf(4);
        this.coordinates = 6;
    }

    @Override
    public final boolean isKoblitz() {
        return true;
    }

    @Override
    public final EllipticCurve cloneCurve() {
        return new Sect233K1Curve();
    }

    @Override
    public final FieldElement fromBigInteger(BigInteger bigInteger) {
        return new F2mFieldElement(bigInteger);
    }

    @Override
    public final CurvePoint getInfinity() {
        return this.infinity;
    }

    @Override
    public final CurvePoint createRawPoint(FieldElement eCFieldElement, FieldElement eCFieldElement2, boolean z) {
        return new F2mPoint2(this, eCFieldElement, eCFieldElement2, z);
    }

    @Override
    public final CurvePoint createRawPointWithCoords(FieldElement eCFieldElement, FieldElement yCoord, FieldElement[] eCFieldElementArr, boolean z) {
        return new F2mPoint2(this, eCFieldElement, yCoord, eCFieldElementArr, z);
    }

    @Override
    public final boolean supportsCoordinateSystem(int i) {
        return i == 6;
    }

    @Override
    public final PointMultiplier createDefaultMultiplier() {
        return new TauAdicMultiplier();
    }

    @Override
    public final int getFieldSize() {
        return 233;
    }
}
