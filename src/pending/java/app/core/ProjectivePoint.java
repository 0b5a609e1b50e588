package app.core;

/**
 * Curve point whose y is combined with x and z to give affine y (see getAffineYCoord). A point
 * with zero x is its own negative and doubles to infinity.
 */
public final class ProjectivePoint extends CurvePoint.ECPointBase {
  public ProjectivePoint(Curve curve, FieldElement x, FieldElement y, boolean withCompression) {
    super(curve, x, y);
    // x and y must be both null (infinity) or both set.
    if ((x == null) != (y == null)) {
      throw new IllegalArgumentException("Exactly one of the field elements is null");
    }
    this.withCompression = withCompression;
  }

  @Override
  public final CurvePoint add(CurvePoint other) {
    if (isInfinity()) {
      return other;
    }
    if (other.isInfinity()) {
      return this;
    }
    Curve curve = this.curve;
    FieldElement x1 = this.x;
    boolean x1IsZero = x1.isZero();
    FieldElement x2 = other.x;
    // When this point's x is zero, two such points sum to infinity. Otherwise the operands are
    // swapped so the formulas below see a nonzero x1.
    if (x1IsZero) {
      if (x2.isZero()) {
        return curve.getInfinity();
      }
      return other.add(this);
    }
    FieldElement z1 = zs[0];
    FieldElement z2 = other.getZCoord0();
    boolean z1IsOne = z1.isOne();
    FieldElement l2 = other.y;
    FieldElement u2;
    FieldElement s2;
    // Bring both points to a common z. Multiplications by a z of one are skipped.
    if (!z1IsOne) {
      u2 = x2.multiply(z1);
      s2 = l2.multiply(z1);
    } else {
      s2 = l2;
      u2 = x2;
    }
    boolean z2IsOne = z2.isOne();
    FieldElement l1 = this.y;
    FieldElement s1;
    if (!z2IsOne) {
      x1 = x1.multiply(z2);
      s1 = l1.multiply(z2);
    } else {
      s1 = l1;
    }
    FieldElement sumS = s1.add(s2);
    FieldElement sumU = x1.add(u2);
    // With equal scaled x, equal scaled y means the same point, which is doubled. Otherwise the
    // result is infinity.
    if (sumU.isZero()) {
      if (sumS.isZero()) {
        return twice();
      }
      return curve.getInfinity();
    }
    FieldElement x3;
    FieldElement l3;
    FieldElement z3;
    // When the other point has zero x, it is added through this point's affine form, giving a z3
    // of one.
    if (x2.isZero()) {
      // the other point has x == 0: work from this point's affine form
      CurvePoint affine = toAffine();
      FieldElement affineX = affine.x;
      FieldElement affineY = affine.getAffineYCoord();
      FieldElement lambda = affineY.add(l2).divide(affineX);
      x3 = CommonUtils.combine(lambda, lambda, affineX).add(curve.coefA);
      // A zero x result is built with y set to the square root of coefB, the form used for such
      // points throughout this class.
      if (x3.isZero()) {
        return new ProjectivePoint(curve, x3, curve.coefB.sqrt(), this.withCompression);
      }
      l3 = lambda.multiply(affineX.add(x3)).add(x3).add(affineY).divide(x3).add(x3);
      z3 = curve.fromBigInteger(FieldConstants.ONE);
    } else {
      FieldElement sumUSquared = sumU.square();
      FieldElement au1 = sumS.multiply(x1);
      FieldElement au2 = sumS.multiply(u2);
      x3 = au1.multiply(au2);
      if (x3.isZero()) {
        return new ProjectivePoint(curve, x3, curve.coefB.sqrt(), this.withCompression);
      }
      z3 = sumS.multiply(sumUSquared);
      if (!z2IsOne) {
        z3 = z3.multiply(z2);
      }
      l3 = au2.add(sumUSquared).multiplyThenSubtract(z3, l1.add(z1));
      if (!z1IsOne) {
        z3 = z3.multiply(z1);
      }
    }
    return new ProjectivePoint(curve, x3, l3, new FieldElement[]{z3}, this.withCompression);
  }

    @Override
    public CurvePoint negate() {
        if (isInfinity()) {
            return this;
        }

        FieldElement x = this.x;
        if (x.isZero()) {
            return this;
        }

        FieldElement z = this.zs[0];
        // Negation keeps x and z and adds z to y.
        return new ProjectivePoint(this.curve, x, this.y.add(z), new FieldElement[] {z}, this.withCompression);
    }

    @Override
    public CurvePoint normalize() {
        ensureNormalized();
        FieldElement normalizedY = getNormalizedY();
        return new ProjectivePoint(null, this.x, normalizedY, false);
    }

    @Override
    public boolean isCompressedY() {
        FieldElement x = this.x;
        // A zero x gives false. Otherwise the result tells whether x and y differ in their lowest
        // bit.
        if (x.isZero()) {
            return false;
        } else {
            return this.y.testBitZero() != x.testBitZero();
        }
    }

    @Override
    public FieldElement getAffineYCoord() {
        FieldElement y = this.y;
        if (!isInfinity()) {
            FieldElement x = this.x;
            if (!x.isZero()) {
                FieldElement multiply = y.add(x).multiply(x);
                FieldElement z = this.zs[0];
                return !z.isOne() ? multiply.divide(z) : multiply;
            }
        }
        return y;
    }

    @Override
    public CurvePoint twice() {
        if (isInfinity()) {
            return this;
        }
        FieldElement x1 = this.x;
        Curve curve = this.curve;
        if (x1.isZero()) {
            return curve.getInfinity();
        }
        FieldElement z1 = this.zs[0];
        boolean z1IsOne = z1.isOne();
        FieldElement l1 = this.y;
        FieldElement l1z1 = z1IsOne ? l1 : l1.multiply(z1);
        FieldElement z1Squared = z1IsOne ? z1 : z1.square();
        FieldElement coefA = curve.coefA;
        FieldElement t = CommonUtils.combine(l1, l1z1, !z1IsOne ? coefA.multiply(z1Squared) : coefA);
        if (t.isZero()) {
            return new ProjectivePoint(curve, t, curve.coefB.sqrt(), this.withCompression);
        }
        FieldElement x3 = t.square();
        // z3 is t itself when z1 is one.
        FieldElement z3 = z1IsOne ? t : t.multiply(z1Squared);
        FieldElement l3 = (!z1IsOne ? x1.multiply(z1) : x1).multiplyThenSubtract(t, l1z1).add(x3).add(z3);
        return new ProjectivePoint(curve, x3, l3, new FieldElement[]{z3}, this.withCompression);
    }

  /**
   * Computes twice this point plus other, as the last line shows. The early exits agree: an
   * infinite this gives other, an infinite other gives twice(), and a zero x1 doubles to infinity.
   */
  @Override
  public final CurvePoint subtract(CurvePoint other) {
    if (isInfinity()) {
      return other;
    }
    if (other.isInfinity()) {
      return twice();
    }
    FieldElement x1 = this.x;
    if (x1.isZero()) {
      return other;
    }
    FieldElement z2 = other.getZCoord0();
    FieldElement x2 = other.x;
    // The direct formula needs other in affine form (z of one) with nonzero x. Every other case
    // falls back to twice().add(other).
    if (!x2.isZero() && z2.isOne()) {
      FieldElement z1 = zs[0];
      FieldElement x1Squared = x1.square();
      FieldElement l1 = this.y;
      FieldElement l1Squared = l1.square();
      FieldElement z1Squared = z1.square();
      FieldElement l1z1 = l1.multiply(z1);
      Curve curve = this.curve;
      FieldElement t = curve.coefA.multiply(z1Squared).add(l1Squared).add(l1z1);
      FieldElement l2PlusOne = other.y.addOne();
      FieldElement sumA = curve.coefA.add(l2PlusOne).multiply(z1Squared).add(l1Squared).combineWith(t, x1Squared, z1Squared);
      FieldElement x2z1Squared = x2.multiply(z1Squared);
      FieldElement sumB = x2z1Squared.add(t).square();
      // When sumB is zero, a zero sumA as well gives other.twice(); otherwise the result is
      // infinity.
      if (sumB.isZero()) {
        if (sumA.isZero()) {
          return other.twice();
        }
        return curve.getInfinity();
      }
      if (sumA.isZero()) {
        return new ProjectivePoint(curve, sumA, curve.coefB.sqrt(), this.withCompression);
      }
      FieldElement x3 = sumA.square().multiply(x2z1Squared);
      FieldElement z3 = sumA.multiply(sumB).multiply(z1Squared);
      FieldElement l3 = sumA.add(sumB).square().combineWith(t, l2PlusOne, z3);
      return new ProjectivePoint(curve, x3, l3, new FieldElement[]{z3}, this.withCompression);
    }
    return twice().add(other);
  }

  public ProjectivePoint(Curve curve, FieldElement x, FieldElement y, FieldElement[] zs, boolean withCompression) {
    super(curve, x, y, zs);
    this.withCompression = withCompression;
  }

}
