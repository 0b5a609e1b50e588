package app.core;

import org.spongycastle.math.ec.ECFieldElement;

/**
 * Field steps shared by the binary-curve point formulas.
 */
public final class ECFieldOps {
    private ECFieldOps() {
    }

    /** a^2 + b + c: the doubling term T = L^2 + L*Z + a*Z^2 of lambda-projective points. */
    public static ECFieldElement combine(ECFieldElement a, ECFieldElement b, ECFieldElement c) {
        return a.square().add(b).add(c);
    }
}
