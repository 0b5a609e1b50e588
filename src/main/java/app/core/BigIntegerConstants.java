package app.core;

import java.math.BigInteger;

public final class BigIntegerConstants {
    /**
     * An int that is always 0, not a BigInteger.
     */
    public static final int ZERO;

    static {
        ZERO = 0;
        // These values are created but not kept.
        BigInteger.valueOf(0L);
        BigInteger.valueOf(1L);
        BigInteger.valueOf(2L);
        BigInteger.valueOf(4L);
    }
}
