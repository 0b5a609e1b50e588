package app.core;

/**
 * The curve a CurveScalarDecomposer splits scalars for.
 */
public interface CurveParameters {
}
