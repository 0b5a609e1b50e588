/*
 * Represents a point on a binary-field curve in projective form, holding x, a second stored
 * coordinate and one z coordinate. It implements addition, doubling, negation and a combined
 * double-and-add on that form. Results are built as new points that carry over this point's
 * compression flag. A point whose x is zero is handled apart in each operation. getYCoord converts
 * the stored second coordinate back to y as (stored + x) times x, divided by z when z is not one.
 */
package app.core;

import org.spongycastle.math.ec.ECConstants;
import org.spongycastle.math.ec.ECCurve;
import org.spongycastle.math.ec.ECFieldElement;
import org.spongycastle.math.ec.ECPoint;

public final class ProjectivePoint extends ECPoint.AbstractF2m {
  /**
   * Builds a point without z coordinates; x and y must be both null or both set, otherwise the
   * constructor throws.
   */
  public ProjectivePoint(ECCurve curve, ECFieldElement x, ECFieldElement y, boolean withCompression) {
    super(curve, x, y);
    if ((x == null) != (y == null)) {
      throw new IllegalArgumentException("Exactly one of the field elements is null");
    }
    this.withCompression = withCompression;
  }

  @Override
  public final ECPoint add(ECPoint other) {
    // Infinity is the identity, so the other operand is returned unchanged.
    if (isInfinity()) {
      return other;
    }
    if (other.isInfinity()) {
      return this;
    }
    ECCurve curve = this.curve;
    ECFieldElement x1 = this.x;
    boolean x1IsZero = x1.isZero();
    ECFieldElement x2 = other.getRawXCoord();
    // When this point's x is zero the work is handed to the other point's add, except when both x
    // values are zero, which gives infinity.
    if (x1IsZero) {
      if (x2.isZero()) {
        return curve.getInfinity();
      }
      return other.add(this);
    }
    ECFieldElement z1 = zs[0];
    ECFieldElement z2 = other.getZCoord(0);
    boolean z1IsOne = z1.isOne();
    ECFieldElement l2 = other.getRawYCoord();
    ECFieldElement u2;
    ECFieldElement s2;
    // Each side's values are scaled by the other side's z so both are compared over a common
    // denominator; multiplications by a z of one are skipped.
    if (!z1IsOne) {
      u2 = x2.multiply(z1);
      s2 = l2.multiply(z1);
    } else {
      s2 = l2;
      u2 = x2;
    }
    boolean z2IsOne = z2.isOne();
    ECFieldElement l1 = this.y;
    ECFieldElement s1;
    if (!z2IsOne) {
      x1 = x1.multiply(z2);
      s1 = l1.multiply(z2);
    } else {
      s1 = l1;
    }
    // In a binary field addition equals subtraction, so a zero sum means the two scaled values are
    // equal.
    ECFieldElement sumS = s1.add(s2);
    ECFieldElement sumU = x1.add(u2);
    // Equal x with equal s is the same point and is doubled; equal x with different s means the
    // points are negatives, giving infinity.
    if (sumU.isZero()) {
      if (sumS.isZero()) {
        return twice();
      }
      return curve.getInfinity();
    }
    ECFieldElement x3;
    ECFieldElement l3;
    ECFieldElement z3;
    // When the other point's x is zero, the sum is computed from this point's affine coordinates
    // instead of the general formula, and the result has z equal to one.
    if (x2.isZero()) {
      // the other point has x == 0: work from this point's affine form
      ECPoint affine = normalize();
      ECFieldElement affineX = affine.getRawXCoord();
      ECFieldElement affineY = affine.getAffineYCoord();
      ECFieldElement lambda = affineY.add(l2).divide(affineX);
      x3 = ECFieldOps.combine(lambda, lambda, affineX).add(curve.getA());
      // A zero x3 yields the point whose x is zero and whose second coordinate is the square root
      // of b.
      if (x3.isZero()) {
        return new ProjectivePoint(curve, x3, curve.getB().sqrt(), this.withCompression);
      }
      l3 = lambda.multiply(affineX.add(x3)).add(x3).add(affineY).divide(x3).add(x3);
      z3 = curve.fromBigInteger(ECConstants.ONE);
    } else {
      ECFieldElement sumUSquared = sumU.square();
      ECFieldElement au1 = sumS.multiply(x1);
      ECFieldElement au2 = sumS.multiply(u2);
      x3 = au1.multiply(au2);
      if (x3.isZero()) {
        return new ProjectivePoint(curve, x3, curve.getB().sqrt(), this.withCompression);
      }
      z3 = sumS.multiply(sumUSquared);
      // z3 is multiplied by z2 before l3 uses it, and by z1 only afterwards, so l3 sees only the
      // partial product.
      if (!z2IsOne) {
        z3 = z3.multiply(z2);
      }
      l3 = au2.add(sumUSquared).squarePlusProduct(z3, l1.add(z1));
      if (!z1IsOne) {
        z3 = z3.multiply(z1);
      }
    }
    return new ProjectivePoint(curve, x3, l3, new ECFieldElement[]{z3}, this.withCompression);
  }

    @Override
    public ECPoint negate() {
        // Infinity and a point with zero x are their own negatives; otherwise the stored second
        // coordinate gains z, with x and z kept.
        if (isInfinity()) {
            return this;
        }

        ECFieldElement x = this.x;
        if (x.isZero()) {
            return this;
        }

        ECFieldElement z = this.zs[0];
        return new ProjectivePoint(this.curve, x, this.y.add(z), new ECFieldElement[] {z}, this.withCompression);
    }

    @Override
    public ECPoint detach() {
        // checkNormalized requires the point to be normalized first; the copy has no curve, holds
        // the affine y and has compression turned off.
        checkNormalized();
        ECFieldElement normalizedY = getAffineYCoord();
        return new ProjectivePoint(null, this.x, normalizedY, false);
    }

    @Override
    public boolean getCompressionYTilde() {
        ECFieldElement x = this.x;
        // Zero x gives false; otherwise the result is true when the low bits of the stored second
        // coordinate and of x differ.
        if (x.isZero()) {
            return false;
        } else {
            return this.y.testBitZero() != x.testBitZero();
        }
    }

    @Override
    public ECFieldElement getYCoord() {
        ECFieldElement y = this.y;
        // Infinity and zero-x points return the stored value as is.
        if (!isInfinity()) {
            ECFieldElement x = this.x;
            if (!x.isZero()) {
                ECFieldElement multiply = y.add(x).multiply(x);
                ECFieldElement z = this.zs[0];
                return !z.isOne() ? multiply.divide(z) : multiply;
            }
        }
        return y;
    }

    @Override
    public ECPoint twice() {
        if (isInfinity()) {
            return this;
        }
        ECFieldElement x1 = this.x;
        ECCurve curve = this.curve;
        // Doubling a point with zero x gives infinity.
        if (x1.isZero()) {
            return curve.getInfinity();
        }
        ECFieldElement z1 = this.zs[0];
        boolean z1IsOne = z1.isOne();
        ECFieldElement l1 = this.y;
        ECFieldElement l1z1 = z1IsOne ? l1 : l1.multiply(z1);
        ECFieldElement z1Squared = z1IsOne ? z1 : z1.square();
        ECFieldElement coefA = curve.getA();
        // t is built by combine from l1, l1z1 and a, with a scaled by z1 squared unless z1 is one.
        // A zero t yields the point whose x is zero and whose second coordinate is the square root
        // of b.
        ECFieldElement t = ECFieldOps.combine(l1, l1z1, !z1IsOne ? coefA.multiply(z1Squared) : coefA);
        if (t.isZero()) {
            return new ProjectivePoint(curve, t, curve.getB().sqrt(), this.withCompression);
        }
        ECFieldElement x3 = t.square();
        ECFieldElement z3 = z1IsOne ? t : t.multiply(z1Squared);
        ECFieldElement l3 = (!z1IsOne ? x1.multiply(z1) : x1).squarePlusProduct(t, l1z1).add(x3).add(z3);
        return new ProjectivePoint(curve, x3, l3, new ECFieldElement[]{z3}, this.withCompression);
    }

  @Override
  public final ECPoint twicePlus(ECPoint other) {
    if (isInfinity()) {
      return other;
    }
    if (other.isInfinity()) {
      return twice();
    }
    ECFieldElement x1 = this.x;
    if (x1.isZero()) {
      return other;
    }
    ECFieldElement z2 = other.getZCoord(0);
    ECFieldElement x2 = other.getRawXCoord();
    // The combined formula runs only when the other point has nonzero x and z equal to one; any
    // other input falls back to doubling and then adding.
    if (!x2.isZero() && z2.isOne()) {
      ECFieldElement z1 = zs[0];
      ECFieldElement x1Squared = x1.square();
      ECFieldElement l1 = this.y;
      ECFieldElement l1Squared = l1.square();
      ECFieldElement z1Squared = z1.square();
      ECFieldElement l1z1 = l1.multiply(z1);
      ECCurve curve = this.curve;
      ECFieldElement t = curve.getA().multiply(z1Squared).add(l1Squared).add(l1z1);
      ECFieldElement l2PlusOne = other.getRawYCoord().addOne();
      ECFieldElement sumA = curve.getA().add(l2PlusOne).multiply(z1Squared).add(l1Squared).multiplyPlusProduct(t, x1Squared, z1Squared);
      ECFieldElement x2z1Squared = x2.multiply(z1Squared);
      ECFieldElement sumB = x2z1Squared.add(t).square();
      // A zero sumB together with a zero sumA leads to doubling the other point; with a nonzero
      // sumA the result is infinity.
      if (sumB.isZero()) {
        if (sumA.isZero()) {
          return other.twice();
        }
        return curve.getInfinity();
      }
      // A zero sumA with a nonzero sumB yields the point whose x is zero and whose second
      // coordinate is the square root of b.
      if (sumA.isZero()) {
        return new ProjectivePoint(curve, sumA, curve.getB().sqrt(), this.withCompression);
      }
      ECFieldElement x3 = sumA.square().multiply(x2z1Squared);
      ECFieldElement z3 = sumA.multiply(sumB).multiply(z1Squared);
      ECFieldElement l3 = sumA.add(sumB).square().multiplyPlusProduct(t, l2PlusOne, z3);
      return new ProjectivePoint(curve, x3, l3, new ECFieldElement[]{z3}, this.withCompression);
    }
    return twice().add(other);
  }

  /**
   * Builds a point with explicit z coordinates, as every arithmetic result here does, and records
   * the compression flag.
   */
  public ProjectivePoint(ECCurve curve, ECFieldElement x, ECFieldElement y, ECFieldElement[] zs, boolean withCompression) {
    super(curve, x, y, zs);
    this.withCompression = withCompression;
  }

}
