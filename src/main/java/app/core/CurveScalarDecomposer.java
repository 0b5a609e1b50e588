/*
 * Declares curve access, BigInteger scalar decomposition, and validation.
 */
package app.core;

import java.math.BigInteger;

public interface CurveScalarDecomposer {
    public CurveParameters getCurve();

    public BigInteger[] decomposeScalar(BigInteger scalar);

    public void validate();
}
