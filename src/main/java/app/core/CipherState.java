package app.core;

/**
 * Stream cipher state: a 256-entry substitution box and its two indices.
 */
public final class CipherState {
    public final int[] substitutionBox = new int[256];
    /**
     * Positions into substitutionBox. Both start at 0 when the object is created.
     */
    public int indexI, indexJ;
}
