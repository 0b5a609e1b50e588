package app.core;

import java.math.BigInteger;

import org.spongycastle.math.ec.ECCurve;
import org.spongycastle.math.ec.ECFieldElement;
import org.spongycastle.math.ec.ECPoint;
import org.spongycastle.util.encoders.Hex;

public final class BinaryFieldCurve extends ECCurve.AbstractFp {
    public static final BigInteger ORDER = new BigInteger(1, Hex.decode(""));
    public final CurvePoint infinity = new CurvePoint(this, null, null, false);

    public BinaryFieldCurve() {
        super(ORDER);
        BigInteger bigInteger = new BigInteger(1, Hex.decode(""));
        this.a = new P384FieldElement(bigInteger);
        BigInteger bigInteger2 = new BigInteger(1, Hex.decode(""));
        this.b = new P384FieldElement(bigInteger2);
        this.order = new BigInteger(1, Hex.decode(""));
        this.cofactor = BigInteger.valueOf(1);
        this.coord = 2;
    }

    @Override
    public final ECCurve cloneCurve() {
        return new BinaryFieldCurve();
    }

    @Override
    public final ECPoint createRawPoint(ECFieldElement eCFieldElement, ECFieldElement eCFieldElement2, boolean z) {
        return new CurvePoint(this, eCFieldElement, eCFieldElement2, z);
    }

    @Override
    public final ECPoint createRawPoint(ECFieldElement eCFieldElement, ECFieldElement eCFieldElement2, ECFieldElement[] eCFieldElementArr, boolean z) {
        return new CurvePoint(this, eCFieldElement, eCFieldElement2, eCFieldElementArr, z);
    }

    @Override
    public final ECFieldElement fromBigInteger(BigInteger bigInteger) {
        return new P384FieldElement(bigInteger);
    }

    @Override
    public final int getFieldSize() {
        return ORDER.bitLength();
    }

    @Override
    public final ECPoint getInfinity() {
        return this.infinity;
    }

    @Override
    public final boolean supportsCoordinateSystem(int i) {
        return i == 2;
    }
}
