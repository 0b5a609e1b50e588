/*
 * Curve point on an a01 curve (a_6) whose coordinates are b01 values: x in a_7, a second value in
 * b_4 and a z array in a_8. It also carries a compression flag a_4 that every point it builds
 * inherits. a(), x() and y() combine points through branch-heavy formulas that skip work when a z
 * reports h(). i() derives a second coordinate from b_4, a_7 and z.
 */
package app.core;

public final class F2mPoint extends g01.a {
    /**
     * x and y must be both null or both non-null; the check runs only after the superclass
     * constructor has received them, and this form passes no z array.
     */
    public F2mPoint(a01 curve, b01 x, b01 y, boolean withCompression) {
        super(curve, x, y);
        if ((x == null) != (y == null)) {
            throw new IllegalArgumentException("Exactly one of the field elements is null");
        }
        this.a_4 = withCompression;
    }

    public F2mPoint(a01 curve, b01 x, b01 y, b01[] zs, boolean withCompression) {
        super(curve, x, y, zs);
        this.a_4 = withCompression;
    }

    // Point addition.
    @Override
    public final g01 a(g01 other) {
        // When k() holds for either point, the other point is returned as is, so none of that
        // point's coordinates are read.
        if (k()) {
            return other;
        }
        if (other.k()) {
            return this;
        }
        a01 curve = this.a_6;
        b01 x1 = this.a_7;
        b01 x2 = other.a_7;
        // If this point's x reports i(), the operands are swapped, so in the x2.i() branch below
        // it is always the second point whose x reports i(); two such points give curve.k().
        if (x1.i()) {
            if (x2.i()) {
                return curve.k();
            }
            return other.a(this);
        }
        b01 z1 = a_8[0];
        b01 z2 = other.j();
        // z1IsOne and z2IsOne are each tested once and reused, so j() with a z that reports h() is
        // skipped here and again when z3 is built.
        boolean z1IsOne = z1.h();
        b01 y2 = other.b_4;
        b01 u2;
        b01 s2;
        if (z1IsOne) {
            u2 = x2;
            s2 = y2;
        } else {
            u2 = x2.j(z1);
            s2 = y2.j(z1);
        }
        boolean z2IsOne = z2.h();
        b01 y1 = this.b_4;
        b01 u1;
        b01 s1;
        if (z2IsOne) {
            u1 = x1;
            s1 = y1;
        } else {
            u1 = x1.j(z2);
            s1 = y1.j(z2);
        }
        b01 sumY = s1.a(s2);
        b01 sumX = u1.a(u2);
        // When sumX reports i(), the result depends only on sumY: if sumY also reports i(), the
        // work passes to x() on this point, otherwise curve.k() is returned.
        if (sumX.i()) {
            if (sumY.i()) {
                return x();
            }
            return curve.k();
        }
        b01 x3;
        b01 l3;
        b01 z3;
        // Here the second point's x reports i(), so the result is built from o() of this point and
        // its i() value, and the new z comes from curve.i(BinaryConstants.ONE) rather than from z1
        // or z2.
        if (x2.i()) {
            g01 normalized = o();
            b01 normalizedX = normalized.a_7;
            b01 normalizedY = normalized.i();
            b01 lambda = normalizedY.a(y2).d(normalizedX);
            x3 = CommonUtils.combine(lambda, lambda, normalizedX).a(curve.a);
            // An x3 that reports i() yields a point from the four-argument constructor, with no z
            // array and curve.b_3.n() as its second coordinate; x() and y() repeat this pattern.
            if (x3.i()) {
                return new F2mPoint(curve, x3, curve.b_3.n(), this.a_4);
            }
            l3 = lambda.j(normalizedX.a(x3)).a(x3).a(normalizedY).d(x3).a(x3);
            z3 = curve.i(BinaryConstants.ONE);
        } else {
            b01 sumXSquared = sumX.o();
            b01 productU1 = sumY.j(u1);
            b01 productU2 = sumY.j(u2);
            x3 = productU1.j(productU2);
            if (x3.i()) {
                return new F2mPoint(curve, x3, curve.b_3.n(), this.a_4);
            }
            // z3 takes in z2 before l3 is computed and z1 only afterwards, because l3 uses the
            // value that includes z2 but not z1.
            z3 = sumY.j(sumXSquared);
            if (!z2IsOne) {
                z3 = z3.j(z2);
            }
            l3 = productU2.a(sumXSquared).p(z3, y1.a(z1));
            if (!z1IsOne) {
                z3 = z3.j(z1);
            }
        }
        return new F2mPoint(curve, x3, l3, new b01[]{z3}, this.a_4);
    }

    @Override
    public final g01 c() {
        // b() runs before e() is read; the returned point has a null curve and compression off,
        // keeping only a_7 and e().
        b();
        b01 y = e();
        return new F2mPoint(null, this.a_7, y, false);
    }

    @Override
    public final boolean f() {
        b01 x = this.a_7;
        b01 y = this.b_4;
        // A point whose x reports i() always gives false; otherwise the result is whether s()
        // differs between the second coordinate and x.
        if (x.i()) {
            return false;
        }
        return y.s() != x.s();
    }

    @Override
    public final b01 i() {
        // b_4 is returned unchanged for a k() point or when x reports i(); otherwise the derived
        // value is passed through d() with z only when z does not report h().
        if (k() || this.a_7.i()) {
            return this.b_4;
        }
        b01 y = this.b_4.a(this.a_7).j(this.a_7);
        b01 z = this.a_8[0];
        return !z.h() ? y.d(z) : y;
    }

    @Override
    public final g01 n() {
        if (k()) {
            return this;
        }
        // Returns this when k() holds or x reports i(); otherwise it keeps x and the same z object
        // and replaces b_4 with b_4.a(z).
        b01 x = this.a_7;
        if (x.i()) {
            return this;
        }
        b01 z = this.a_8[0];
        return new F2mPoint(this.a_6, x, this.b_4.a(z), new b01[]{z}, this.a_4);
    }

    // Point doubling.
    @Override
    public final g01 x() {
        if (k()) {
            return this;
        }
        a01 curve = this.a_6;
        b01 x1 = this.a_7;
        if (x1.i()) {
            return curve.k();
        }
        b01 z1 = this.a_8[0];
        boolean z1IsOne = z1.h();
        b01 l1 = this.b_4;
        b01 l1z1;
        // When z1 reports h(), l1 and z1 themselves stand in for l1z1 and z1Squared, which saves
        // the j() and o() calls, and curveA is used unchanged.
        if (z1IsOne) {
            l1z1 = l1;
        } else {
            l1z1 = l1.j(z1);
        }
        b01 z1Squared;
        if (z1IsOne) {
            z1Squared = z1;
        } else {
            z1Squared = z1.o();
        }
        b01 curveA = curve.a;
        if (!z1IsOne) {
            curveA = curveA.j(z1Squared);
        }
        // t drives both new coordinates; when it reports i(), a four-argument point is returned
        // early.
        b01 t = CommonUtils.combine(l1, l1z1, curveA);
        if (t.i()) {
            return new F2mPoint(curve, t, curve.b_3.n(), this.a_4);
        }
        b01 x3 = t.o();
        b01 z3;
        if (z1IsOne) {
            z3 = t;
        } else {
            z3 = t.j(z1Squared);
        }
        b01 x1z1;
        if (!z1IsOne) {
            x1z1 = x1.j(z1);
        } else {
            x1z1 = x1;
        }
        // l3 is computed last because it takes in both x3 and z3.
        b01 l3 = x1z1.p(t, l1z1).a(x3).a(z3);
        return new F2mPoint(curve, x3, l3, new b01[]{z3}, this.a_4);
    }

    // Computes twice this point plus the other point.
    @Override
    public final g01 y(g01 other) {
        // If k() holds for this point, other is returned; if it holds for other, x() of this point
        // is returned; and if this point's x reports i(), other is returned as well.
        if (k()) {
            return other;
        }
        if (other.k()) {
            return x();
        }
        b01 x1 = this.a_7;
        if (x1.i()) {
            return other;
        }
        b01 z2 = other.j();
        b01 x2 = other.a_7;
        // The combined formula runs only when the second point's x does not report i() and its z
        // reports h(); every other case falls back to x() followed by a().
        if (!x2.i() && z2.h()) {
            b01 z1 = this.a_8[0];
            b01 x1Squared = x1.o();
            b01 l1 = this.b_4;
            b01 l1Squared = l1.o();
            b01 z1Squared = z1.o();
            b01 l1z1 = l1.j(z1);
            a01 curve = this.a_6;
            b01 t = curve.a.j(z1Squared).a(l1Squared).a(l1z1);
            b01 l2PlusOne = other.b_4.b();
            b01 sumA = curve.a.a(l2PlusOne).j(z1Squared).a(l1Squared).l(t, x1Squared, z1Squared);
            b01 x2z1Squared = x2.j(z1Squared);
            b01 sumB = x2z1Squared.a(t).o();
            // If sumB reports i(), the result is x() of the second point when sumA also reports
            // i(), and curve.k() otherwise.
            if (sumB.i()) {
                if (sumA.i()) {
                    return other.x();
                }
                return curve.k();
            }
            if (sumA.i()) {
                return new F2mPoint(curve, sumA, curve.b_3.n(), this.a_4);
            }
            b01 x3 = sumA.o().j(x2z1Squared);
            b01 z3 = sumA.j(sumB).j(z1Squared);
            b01 l3 = sumA.a(sumB).o().l(t, l2PlusOne, z3);
            return new F2mPoint(curve, x3, l3, new b01[]{z3}, this.a_4);
        }
        return x().a(other);
    }
}
