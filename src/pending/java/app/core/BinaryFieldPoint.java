/*
 * Adds, doubles and negates points on a binary-field elliptic curve, and computes a doubling plus
 * an addition in one step. The work runs on 9-limb long arrays through AnalyticsLogger routines,
 * with 18-limb buffers holding unreduced products until AnalyticsLogger.reduce folds them back.
 * The stored y is not the affine y: getAffineYCoord derives it as (y + x)·x, divided by z when z
 * is not one, and negate adds z to y. Points with zero x are handled apart, and any computed
 * result with zero x is returned as (x, BinaryConstants.ZERO) through the two-coordinate
 * constructor.
 */
package app.core;

public final class BinaryFieldPoint extends CurvePoint.AbstractCurvePoint {

    public BinaryFieldPoint(BinaryCurve eCCurve, FieldElement fieldElement, FieldElement fieldElement2, boolean z) {
        super(eCCurve, fieldElement, fieldElement2);
        // Coordinates must be both null (infinity) or both set: the XOR is true in exactly those
        // two cases, so a single null throws.
        if (!((fieldElement == null) ^ (fieldElement2 != null))) {
            throw new IllegalArgumentException("Exactly one of the field elements is null");
        }
        // add, twice, negate and twicePlus carry this flag into the points they build; detach
        // turns it off.
        this.withCompression = z;
    }

    public BinaryFieldPoint(BinaryCurve binaryCurve, FieldElement fieldElement, FieldElement fieldElement2, FieldElement[] fieldElementArr, boolean z) {
        // Takes z in the array, which the projective results of the group operations supply.
        super(binaryCurve, fieldElement, fieldElement2, fieldElementArr);
        this.withCompression = z;
    }

    @Override
    public final CurvePoint add(CurvePoint curvePoint) {
        if (isInfinity()) {
            return curvePoint;
        }
        if (curvePoint.isInfinity()) {
            return this;
        }
        BinaryCurve binaryCurve = this.curve;
        BinaryFieldElement binaryFieldElement = (BinaryFieldElement) this.x;
        BinaryFieldElement binaryFieldElement2 = (BinaryFieldElement) curvePoint.x;
        // With zero x on the receiver, two such points sum to infinity; otherwise the operands
        // swap so the receiver's x is nonzero in the steps below.
        if (binaryFieldElement.isZero()) {
            if (binaryFieldElement2.isZero()) {
                return binaryCurve.getInfinity();
            }
            return curvePoint.add(this);
        }
        BinaryFieldElement binaryFieldElement3 = (BinaryFieldElement) this.y;
        BinaryFieldElement binaryFieldElement4 = (BinaryFieldElement) this.zs[0];
        BinaryFieldElement binaryFieldElement5 = (BinaryFieldElement) curvePoint.y;
        BinaryFieldElement binaryFieldElement6 = (BinaryFieldElement) curvePoint.getZCoord();
        long[] jArr = new long[9];
        long[] jArr2 = new long[9];
        long[] jArr3 = new long[9];
        long[] jArr4 = new long[9];
        // A z equal to one skips scaling. Otherwise the other point's x and y go through
        // AnalyticsLogger.multiply with the array AnalyticsLogger.invert returns for z1, and the
        // receiver's x and y are treated the same way with that of z2.
        boolean zIsOne = binaryFieldElement4.isOne();
        long[] jArr5 = binaryFieldElement4.limbs;
        long[] jArrInvert = zIsOne ? null : AnalyticsLogger.invert(jArr5);
        long[] jArr6;
        long[] jArr7;
        if (jArrInvert == null) {
            jArr6 = binaryFieldElement2.limbs;
            jArr7 = binaryFieldElement5.limbs;
        } else {
            AnalyticsLogger.multiply(binaryFieldElement2.limbs, jArrInvert, jArr2);
            AnalyticsLogger.multiply(binaryFieldElement5.limbs, jArrInvert, jArr4);
            jArr7 = jArr4;
            jArr6 = jArr2;
        }
        long[] jArrInvert2 = binaryFieldElement6.isOne() ? null : AnalyticsLogger.invert(binaryFieldElement6.limbs);
        long[] jArr8 = binaryFieldElement.limbs;
        long[] jArr9;
        if (jArrInvert2 == null) {
            jArr9 = binaryFieldElement3.limbs;
        } else {
            AnalyticsLogger.multiply(jArr8, jArrInvert2, jArr);
            AnalyticsLogger.multiply(binaryFieldElement3.limbs, jArrInvert2, jArr3);
            jArr8 = jArr;
            jArr9 = jArr3;
        }
        // Order matters: jArr7 may be jArr4 and jArr9 may be jArr3, so the y-term sum is formed in
        // jArr3 before the x-term sum overwrites jArr4.
        AnalyticsLogger.add(jArr9, jArr7, jArr3);
        AnalyticsLogger.add(jArr8, jArr6, jArr4);
        // Matching x-terms with matching y-terms mean the same point, so it doubles; matching
        // x-terms alone mean opposite points, so the sum is infinity.
        if (CertificateChainCleaner.isZero(jArr4)) {
            if (CertificateChainCleaner.isZero(jArr3)) {
                return twice();
            }
            return binaryCurve.getInfinity();
        }
        BinaryFieldElement binaryFieldElement7;
        BinaryFieldElement binaryFieldElement8;
        BinaryFieldElement binaryFieldElement9;
        // If the other point has zero x, the sum is computed with FieldElement operations on the
        // receiver's normalized coordinates; otherwise it stays on the limb arrays.
        if (binaryFieldElement2.isZero()) {
            CurvePoint curvePointNormalized = normalize();
            BinaryFieldElement binaryFieldElement10 = (BinaryFieldElement) curvePointNormalized.x;
            FieldElement fieldElement = curvePointNormalized.getAffineYCoord();
            FieldElement fieldElement2 = fieldElement.add(binaryFieldElement5).divide(binaryFieldElement10);
            binaryFieldElement7 = (BinaryFieldElement) fieldElement2.square().add(fieldElement2).add(binaryFieldElement10).addOne();
            // A zero resulting x returns early, before the next line divides by it.
            if (binaryFieldElement7.isZero()) {
                return new BinaryFieldPoint(binaryCurve, binaryFieldElement7, BinaryConstants.ZERO, this.withCompression);
            }
            binaryFieldElement9 = (BinaryFieldElement) fieldElement2.multiply(binaryFieldElement10.add(binaryFieldElement7)).add(binaryFieldElement7).add(fieldElement).divide(binaryFieldElement7).add(binaryFieldElement7);
            // This route builds an affine result, so z is one, taken from CurveConstants.ONE.
            binaryFieldElement8 = (BinaryFieldElement) binaryCurve.fromBigInteger(CurveConstants.ONE);
        } else {
            AnalyticsLogger.square(jArr4, jArr4);
            long[] jArrInvert3 = AnalyticsLogger.invert(jArr3);
            AnalyticsLogger.multiply(jArr8, jArrInvert3, jArr);
            AnalyticsLogger.multiply(jArr6, jArrInvert3, jArr2);
            binaryFieldElement7 = new BinaryFieldElement(jArr);
            AnalyticsLogger.multiplyInto(jArr, jArr2, jArr);
            if (binaryFieldElement7.isZero()) {
                return new BinaryFieldPoint(binaryCurve, binaryFieldElement7, BinaryConstants.ZERO, this.withCompression);
            }
            binaryFieldElement8 = new BinaryFieldElement(jArr3);
            AnalyticsLogger.multiply(jArr4, jArrInvert3, jArr3);
            if (jArrInvert2 != null) {
                AnalyticsLogger.multiply(jArr3, jArrInvert2, jArr3);
            }
            // jArr10 starts all zero, so XORing the wide square into it just copies it; XOR of
            // limbs is field addition here.
            long[] jArr10 = new long[18];
            AnalyticsLogger.add(jArr2, jArr4, jArr4);
            long[] jArr11 = new long[18];
            AnalyticsLogger.squareWide(jArr4, jArr11);
            for (int i = 0; i < 18; i++) {
                jArr10[i] = jArr10[i] ^ jArr11[i];
            }
            AnalyticsLogger.add(binaryFieldElement3.limbs, jArr5, jArr4);
            AnalyticsLogger.multiplyWide(jArr4, jArr3, jArr10);
            binaryFieldElement9 = new BinaryFieldElement(jArr4);
            AnalyticsLogger.reduce(jArr10, jArr4);
            if (jArrInvert != null) {
                AnalyticsLogger.multiply(jArr3, jArrInvert, jArr3);
            }
        }
        return new BinaryFieldPoint(binaryCurve, binaryFieldElement7, binaryFieldElement9, new FieldElement[]{binaryFieldElement8}, this.withCompression);
    }

    @Override
    public final boolean hasDifferentYBit() {
        FieldElement fieldElement = this.x;
        // A zero x always reports false; otherwise bit zero of y is compared with bit zero of x.
        if (fieldElement.isZero()) {
            return false;
        }
        return this.y.testBitZero() != fieldElement.testBitZero();
    }

    @Override
    public final CurvePoint detach() {
        // Requires a normalized point; the copy keeps x and the raw y but has no curve and
        // compression off.
        requireNormalized();
        FieldElement fieldElement = getRawYCoord();
        return new BinaryFieldPoint(null, this.x, fieldElement, false);
    }

    @Override
    public final FieldElement getAffineYCoord() {
        if (isInfinity()) {
            return this.y;
        }
        FieldElement fieldElement = this.x;
        // A zero-x point's stored y is returned as its affine y.
        if (fieldElement.isZero()) {
            return this.y;
        }
        FieldElement fieldElementAdd = this.y.add(fieldElement).multiply(fieldElement);
        FieldElement fieldElement2 = this.zs[0];
        return !fieldElement2.isOne() ? fieldElementAdd.divide(fieldElement2) : fieldElementAdd;
    }

    @Override
    public final CurvePoint negate() {
        // Infinity and zero-x points are returned as their own negatives.
        if (isInfinity()) {
            return this;
        }
        FieldElement fieldElement = this.x;
        if (fieldElement.isZero()) {
            return this;
        }
        FieldElement fieldElement2 = this.zs[0];
        return new BinaryFieldPoint(this.curve, fieldElement, this.y.add(fieldElement2), new FieldElement[]{fieldElement2}, this.withCompression);
    }

    @Override
    public final CurvePoint twice() {
        // Infinity doubles to itself, and a zero-x point doubles to infinity.
        if (isInfinity()) {
            return this;
        }
        BinaryCurve binaryCurve = this.curve;
        BinaryFieldElement binaryFieldElement = (BinaryFieldElement) this.x;
        if (binaryFieldElement.isZero()) {
            return binaryCurve.getInfinity();
        }
        BinaryFieldElement binaryFieldElement2 = (BinaryFieldElement) this.y;
        BinaryFieldElement binaryFieldElement3 = (BinaryFieldElement) this.zs[0];
        long[] jArr = new long[9];
        long[] jArr2 = new long[9];
        boolean zIsOne = binaryFieldElement3.isOne();
        long[] jArr3 = binaryFieldElement3.limbs;
        // With z one, y and z are used as stored; otherwise jArr4 is y combined with z's invert
        // result and jArr3 now refers to z squared.
        long[] jArrInvert = zIsOne ? null : AnalyticsLogger.invert(jArr3);
        long[] jArr4;
        if (jArrInvert == null) {
            jArr4 = binaryFieldElement2.limbs;
        } else {
            AnalyticsLogger.multiply(binaryFieldElement2.limbs, jArrInvert, jArr);
            AnalyticsLogger.square(jArr3, jArr2);
            jArr4 = jArr;
            jArr3 = jArr2;
        }
        long[] jArr5 = new long[9];
        // jArr5 becomes y squared plus the two terms chosen above; if that is zero the result is
        // the zero-x point and nothing more is computed.
        AnalyticsLogger.square(binaryFieldElement2.limbs, jArr5);
        AnalyticsLogger.addBothTo(jArr4, jArr3, jArr5);
        if (CertificateChainCleaner.isZero(jArr5)) {
            return new BinaryFieldPoint(binaryCurve, new BinaryFieldElement(jArr5), BinaryConstants.ZERO, this.withCompression);
        }
        long[] jArr6 = new long[18];
        AnalyticsLogger.multiplyWide(jArr5, jArr4, jArr6);
        BinaryFieldElement binaryFieldElement4 = new BinaryFieldElement(jArr);
        AnalyticsLogger.square(jArr5, jArr);
        BinaryFieldElement binaryFieldElement5 = new BinaryFieldElement(jArr5);
        if (jArrInvert != null) {
            AnalyticsLogger.multiplyInto(jArr5, jArr3, jArr5);
        }
        long[] jArr7 = binaryFieldElement.limbs;
        if (jArrInvert != null) {
            AnalyticsLogger.multiply(jArr7, jArrInvert, jArr2);
            jArr7 = jArr2;
        }
        long[] jArr8 = new long[18];
        AnalyticsLogger.squareWide(jArr7, jArr8);
        // XOR adds the two unreduced products limb by limb, so one reduce call covers both.
        for (int i = 0; i < 18; i++) {
            jArr6[i] = jArr6[i] ^ jArr8[i];
        }
        AnalyticsLogger.reduce(jArr6, jArr2);
        AnalyticsLogger.addBothTo(jArr, jArr5, jArr2);
        return new BinaryFieldPoint(binaryCurve, binaryFieldElement4, new BinaryFieldElement(jArr2), new FieldElement[]{binaryFieldElement5}, this.withCompression);
    }

    @Override
    public final CurvePoint twicePlus(CurvePoint curvePoint) {
        // An infinity receiver gives the other point; an infinity other point leaves just the
        // doubling.
        if (isInfinity()) {
            return curvePoint;
        }
        if (curvePoint.isInfinity()) {
            return twice();
        }
        BinaryCurve binaryCurve = this.curve;
        BinaryFieldElement binaryFieldElement = (BinaryFieldElement) this.x;
        // Doubling a zero-x point gives infinity, as twice shows, so the sum is the other point.
        if (binaryFieldElement.isZero()) {
            return curvePoint;
        }
        BinaryFieldElement binaryFieldElement2 = (BinaryFieldElement) curvePoint.x;
        BinaryFieldElement binaryFieldElement3 = (BinaryFieldElement) curvePoint.getZCoord();
        // The direct route needs the other point to have z one and nonzero x; anything else falls
        // back to a separate doubling and addition.
        if (binaryFieldElement2.isZero() || !binaryFieldElement3.isOne()) {
            return twice().add(curvePoint);
        }
        BinaryFieldElement binaryFieldElement4 = (BinaryFieldElement) this.y;
        BinaryFieldElement binaryFieldElement5 = (BinaryFieldElement) this.zs[0];
        BinaryFieldElement binaryFieldElement6 = (BinaryFieldElement) curvePoint.y;
        long[] jArr = new long[9];
        long[] jArr2 = new long[9];
        long[] jArr3 = new long[9];
        long[] jArr4 = new long[9];
        AnalyticsLogger.square(binaryFieldElement.limbs, jArr);
        AnalyticsLogger.square(binaryFieldElement4.limbs, jArr2);
        AnalyticsLogger.square(binaryFieldElement5.limbs, jArr3);
        AnalyticsLogger.multiplyInto(binaryFieldElement4.limbs, binaryFieldElement5.limbs, jArr4);
        AnalyticsLogger.addBothTo(jArr3, jArr2, jArr4);
        // The value AnalyticsLogger.invert computes here is reused by each later multiply in this
        // method.
        long[] jArrInvert = AnalyticsLogger.invert(jArr3);
        AnalyticsLogger.multiply(binaryFieldElement6.limbs, jArrInvert, jArr3);
        AnalyticsLogger.add(jArr3, jArr2, jArr3);
        long[] jArr5 = new long[18];
        AnalyticsLogger.multiplyWide(jArr3, jArr4, jArr5);
        long[] jArr6 = new long[18];
        AnalyticsLogger.multiplyWideInto(jArr, jArrInvert, jArr6);
        // XOR sums the two wide products before a single reduce into jArr3.
        for (int i = 0; i < 18; i++) {
            jArr5[i] = jArr5[i] ^ jArr6[i];
        }
        AnalyticsLogger.reduce(jArr5, jArr3);
        AnalyticsLogger.multiply(binaryFieldElement2.limbs, jArrInvert, jArr);
        AnalyticsLogger.add(jArr, jArr4, jArr2);
        AnalyticsLogger.square(jArr2, jArr2);
        // When the squared value is zero, a zero jArr3 too means the doubled receiver equals the
        // other point, so the result is its doubling; otherwise the sum is infinity.
        if (CertificateChainCleaner.isZero(jArr2)) {
            if (CertificateChainCleaner.isZero(jArr3)) {
                return curvePoint.twice();
            }
            return binaryCurve.getInfinity();
        }
        // A zero jArr3 is used directly as the x of the zero-x result.
        if (CertificateChainCleaner.isZero(jArr3)) {
            return new BinaryFieldPoint(binaryCurve, new BinaryFieldElement(jArr3), BinaryConstants.ZERO, this.withCompression);
        }
        BinaryFieldElement binaryFieldElement7 = new BinaryFieldElement();
        long[] jArr7 = binaryFieldElement7.limbs;
        AnalyticsLogger.square(jArr3, jArr7);
        AnalyticsLogger.multiplyInto(jArr7, jArr, jArr7);
        BinaryFieldElement binaryFieldElement8 = new BinaryFieldElement(jArr);
        AnalyticsLogger.multiplyInto(jArr3, jArr2, jArr);
        AnalyticsLogger.multiply(jArr, jArrInvert, jArr);
        BinaryFieldElement binaryFieldElement9 = new BinaryFieldElement(jArr2);
        AnalyticsLogger.add(jArr3, jArr2, jArr2);
        AnalyticsLogger.square(jArr2, jArr2);
        // The wide buffer still holds the earlier sum, so it is cleared before reuse.
        for (int i2 = 0; i2 < 18; i2++) {
            jArr5[i2] = 0;
        }
        long[] jArr8 = binaryFieldElement9.limbs;
        AnalyticsLogger.multiplyWide(jArr8, jArr4, jArr5);
        long[] jArr9 = binaryFieldElement6.limbs;
        // jArr4 is refilled from the other point's y with bit zero of limb 0 toggled and limbs 1
        // to 8 copied.
        jArr4[0] = jArr9[0] ^ 1;
        for (int i3 = 1; i3 < 9; i3++) {
            jArr4[i3] = jArr9[i3];
        }
        AnalyticsLogger.multiplyWide(jArr4, binaryFieldElement8.limbs, jArr5);
        AnalyticsLogger.reduce(jArr5, jArr8);
        return new BinaryFieldPoint(binaryCurve, binaryFieldElement7, binaryFieldElement9, new FieldElement[]{binaryFieldElement8}, this.withCompression);
    }
}
