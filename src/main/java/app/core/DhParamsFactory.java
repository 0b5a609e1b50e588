package app.core;

import java.math.BigInteger;
import java.security.SecureRandom;

import org.spongycastle.crypto.params.DHParameters;

public final class DhParamsFactory {

  public static final BigInteger TWO = BigInteger.valueOf(2);

  public int certainty;
  public int bitLength;
  public SecureRandom random;

  public final DHParameters createParams() {
    // p and q come from the generated safe prime; g is derived from p.
    BigInteger[] safePrimeResults =
        SafePrimeGenerator.generateSafePrime(bitLength, certainty, random);
    BigInteger p = safePrimeResults[0];
    BigInteger q = safePrimeResults[1];
    BigInteger g = SafePrimeGenerator.randomQuadraticResidue(p, random);
    return new DHParameters(p, g, q, TWO, null);
  }
}
