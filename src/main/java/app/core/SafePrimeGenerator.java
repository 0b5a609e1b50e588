package app.core;

import org.spongycastle.math.ec.WNafUtil;

import java.math.BigInteger;
import java.security.SecureRandom;

public final class SafePrimeGenerator {

	public static final BigInteger ONE = BigInteger.valueOf(1);
	public static final BigInteger TWO = BigInteger.valueOf(2);

	/**
	 * Generates a random prime {@code p = 2q + 1}. {@code p} is tested with the given certainty,
	 * {@code q} only when {@code certainty > 2}, and {@code p} must reach a weight of at least
	 * a quarter of {@code bitsCount}.
	 *
	 * @param bitsCount The number of bits in the output prime
	 * @param certainty The certainty for primality that {@code p} must reach
	 * @param rnd       The random source to be used
	 * @return An array of big integers containing: {@code [p, q]}.
	 */
	public static BigInteger[] generateSafePrime(int bitsCount, int certainty, SecureRandom rnd) {
		BigInteger q;
		// For example, 2048 bits requires at least 512 set bits in p.
		int minimumHammingWeight = bitsCount >>> 2;
		BigInteger p;
		// There is no attempt limit; the loop runs until all three checks pass.
		for (;;) {
			// This constructor already makes q a probable prime at certainty 2, and p = 2q + 1
			// then has bitsCount bits.
			q = new BigInteger(bitsCount - 1, 2, rnd);
			p = q.shiftLeft(1).add(ONE);
			if (!p.isProbablePrime(certainty)) {
				continue;
			}
			// if certainty <= 2 then q is not checked for primality
			if (certainty > 2 && !q.isProbablePrime(certainty - 2)) {
				continue;
			}
			if (WNafUtil.getNafWeight(p) >= minimumHammingWeight) {
				break;
			}
		}

		return new BigInteger[]{p, q};
	}

	public static BigInteger randomQuadraticResidue(final BigInteger p, final SecureRandom rnd) {
		BigInteger g;
		do {
			// Squaring gives a residue; for example, p = 23 and r = 5 give 25 mod 23 = 2.
			BigInteger r = BigIntegerUtils.randomInRange(TWO, p.subtract(TWO), rnd);
			g = r.modPow(TWO, p); // making it a quadratic residue so that g will have the same order as q.
		} while (g.equals(ONE));
		return g;
	}

}
