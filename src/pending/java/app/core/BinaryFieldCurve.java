/*
 * Defines a curve on EllipticCurve.ECCurveFp, using FpFieldElement for coordinates and FpPoint for
 * points, with cofactor 1 and coordinate system 2. Its parameters are decoded from hex constants.
 * ORDER is handed to the superclass constructor and also sets getFieldSize through its bit length.
 */
package app.core;

import java.math.BigInteger;

public final class BinaryFieldCurve extends EllipticCurve.ECCurveFp {
    public static final BigInteger ORDER = new BigInteger(1, HexCodec.decode(""));
    /**
     * One shared point with null coordinates serves as infinity for every getInfinity call.
     */
    public final FpPoint infinity = new FpPoint(this, null, null, false);

    public BinaryFieldCurve() {
        super(ORDER);
        BigInteger bigInteger = new BigInteger(1, HexCodec.decode(""));
        this.a = new FpFieldElement(bigInteger);
        BigInteger bigInteger2 = new BigInteger(1, HexCodec.decode(""));
        this.b = new FpFieldElement(bigInteger2);
        this.order = new BigInteger(1, HexCodec.decode(""));
        this.cofactor = BigInteger.valueOf(1);
        this.coordinates = 2;
    }

    @Override
    public final EllipticCurve cloneCurve() {
        return new BinaryFieldCurve();
    }

    @Override
    public final CurvePoint createRawPoint(FieldElement eCFieldElement, FieldElement eCFieldElement2, boolean z) {
        return new FpPoint(this, eCFieldElement, eCFieldElement2, z);
    }

    @Override
    public final CurvePoint createRawPointWithCoords(FieldElement eCFieldElement, FieldElement eCFieldElement2, FieldElement[] eCFieldElementArr, boolean z) {
        return new FpPoint(this, eCFieldElement, eCFieldElement2, eCFieldElementArr, z);
    }

    @Override
    public final FieldElement fromBigInteger(BigInteger bigInteger) {
        return new FpFieldElement(bigInteger);
    }

    @Override
    public final int getFieldSize() {
        // Follows ORDER rather than a fixed number, so the field size changes with that constant.
        return ORDER.bitLength();
    }

    @Override
    public final CurvePoint getInfinity() {
        return this.infinity;
    }

    @Override
    public final boolean supportsCoordinateSystem(int i) {
        return i == 2;
    }
}
