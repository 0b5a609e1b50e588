/*
 * Describes one binary-field elliptic curve for the spongycastle library: the field is GF(2^409),
 * reduced by the trinomial x^409 + x^87 + 1, with fixed a, b, order and cofactor. The library
 * calls fromBigInteger to make Gf409Element values and the createRawPoint methods to make
 * BinaryCurvePoint objects, so points built through those calls use these two classes. Only
 * coordinate system 6 is accepted.
 */
package app.core;

import org.spongycastle.math.ec.ECCurve;
import org.spongycastle.math.ec.ECFieldElement;
import org.spongycastle.math.ec.ECPoint;
import org.spongycastle.util.encoders.Hex;

import java.math.BigInteger;

/**
 * Binary curve with field size 409, coefficient a of one and cofactor 2; it supports coordinate
 * system 6 only, and its points are BinaryCurvePoint.
 */
public final class BinaryCurveParams extends ECCurve.AbstractF2m {
    /**
     * One shared point at infinity, returned by getInfinity; the field initializer builds it
     * before the constructor body sets a and b.
     */
    public final BinaryCurvePoint infinity = new BinaryCurvePoint(this, null, null, false);

    public BinaryCurveParams() {
        super(409, 87, 0, 0);

        this.a = new Gf409Element(BigInteger.valueOf(1L));
        this.b = new Gf409Element(new BigInteger(1, Hex.decode("0021A5C2C8EE9FEB5C4B9A753B7B476B7FD6422EF1F3DD674761FA99D6AC27C8A9A197B272822F6CD57A55AA4F50AE317B13545F")));
        this.order = new BigInteger(1, Hex.decode("010000000000000000000000000000000000000000000000000001E2AAD6A612F33307BE5FA47C3C9E052F838164CD37D9A21173"));
        this.cofactor = BigInteger.valueOf(2);
        this.coord = 6;
    }

    @Override
    public final ECCurve cloneCurve() {
        // Each clone is a fresh instance with the same constant parameters.
        return new BinaryCurveParams();
    }

    @Override
    public final ECPoint createRawPoint(ECFieldElement x, ECFieldElement y, boolean compressed) {
        return new BinaryCurvePoint(this, x, y, compressed);
    }

    @Override
    public final ECPoint createRawPoint(ECFieldElement x, ECFieldElement y, ECFieldElement[] zs, boolean compressed) {
        return new BinaryCurvePoint(this, x, y, zs, compressed);
    }

    @Override
    public final ECFieldElement fromBigInteger(BigInteger x) {
        return new Gf409Element(x);
    }

    @Override
    public final int getFieldSize() {
        return 409;
    }

    @Override
    public final ECPoint getInfinity() {
        return this.infinity;
    }

    @Override
    public final boolean isKoblitz() {
        return false;
    }

    @Override
    public final boolean supportsCoordinateSystem(int coord) {
        switch (coord) {
            case 6:
                return true;
            default:
                return false;
        }
    }

}
