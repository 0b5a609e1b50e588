/*
 * Generates Diffie-Hellman private exponents and the matching public value for spongycastle
 * DHParameters. generatePrivateValue redraws any candidate whose NAF weight is too low, and
 * computePublicKey raises g to that exponent modulo p.
 */
package app.core;

import java.math.BigInteger;
import java.security.SecureRandom;

import org.spongycastle.crypto.params.DHParameters;

public final class DhKeyUtil {
    public static final BigInteger ONE = BigInteger.valueOf(1);
    public static final BigInteger TWO = BigInteger.valueOf(2);

    public static BigInteger generatePrivateValue(SecureRandom secureRandom, DHParameters dHParameters) {
        BigInteger bigInteger;
        BigInteger bigInteger2;
        int L = dHParameters.getL();
        if (L != 0) {
            // Draw again while the candidate's weight is below a quarter of its length
            int i = L >>> 2;
            do {
                // Setting bit L-1 makes every candidate exactly L bits long; for L = 256 the
                // weight floor is 64.
                bigInteger = new BigInteger(L, secureRandom).setBit(L - 1);
            } while (org.spongycastle.math.ec.WNafUtil.getNafWeight(bigInteger) < i);
            return bigInteger;
        }
        int m = dHParameters.getM();
        BigInteger bigInteger3 = TWO;
        if (m != 0) {
            // With a minimum length m, the lower bound is 2^(m-1); for example, m = 160 gives
            // 2^159. With m = 0 the lower bound is 2.
            bigInteger2 = ONE.shiftLeft(m - 1);
        } else {
            bigInteger2 = bigInteger3;
        }
        BigInteger q = dHParameters.getQ();
        if (q == null) {
            q = dHParameters.getP();
        }
        // The upper bound is q-2, or p-2 when no subgroup order q is given, and the weight floor
        // is a quarter of that bound's bit length.
        BigInteger subtract = q.subtract(bigInteger3);
        int bitLength = subtract.bitLength() >>> 2;
        while (true) {
            BigInteger randomInRange = BigIntegerUtils.randomInRange(bigInteger2, subtract, secureRandom);
            if (org.spongycastle.math.ec.WNafUtil.getNafWeight(randomInRange) >= bitLength) {
                return randomInRange;
            }
        }
    }

    public static BigInteger computePublicKey(BigInteger bigInteger, DHParameters dHParameters) {
        BigInteger g = dHParameters.getG();
        BigInteger p = dHParameters.getP();
        return g.modPow(bigInteger, p);
    }
}
