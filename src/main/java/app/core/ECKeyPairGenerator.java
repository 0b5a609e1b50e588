/*
 * Generates EC key pairs. init takes the random source and domain parameters from
 * ECKeyGenerationParameters, substituting a new SecureRandom when none is given, and must run
 * before generateKeyPair. generateKeyPair draws a private scalar d in [1, n-1] by rejection
 * sampling. It also rejects any d whose NAF weight is below a quarter of n's bit length. It then
 * derives the public point Q = d·G and returns both keys sharing the same domain parameters.
 */
package app.core;

import org.spongycastle.math.ec.ECConstants;
import org.spongycastle.math.ec.ECPoint;
import org.spongycastle.math.ec.FixedPointCombMultiplier;
import org.spongycastle.math.ec.WNafUtil;

import java.math.BigInteger;
import java.security.SecureRandom;

import org.spongycastle.crypto.AsymmetricCipherKeyPair;
import org.spongycastle.crypto.AsymmetricCipherKeyPairGenerator;
import org.spongycastle.crypto.KeyGenerationParameters;
import org.spongycastle.crypto.params.ECDomainParameters;
import org.spongycastle.crypto.params.ECKeyGenerationParameters;
import org.spongycastle.crypto.params.ECPrivateKeyParameters;
import org.spongycastle.crypto.params.ECPublicKeyParameters;

public class ECKeyPairGenerator
    implements AsymmetricCipherKeyPairGenerator, ECConstants
{
	public SecureRandom random;
    public ECDomainParameters domainParameters;

    @Override
    public final void init(
        KeyGenerationParameters    param)
    {
        // Any other KeyGenerationParameters subtype fails here with ClassCastException.
        ECKeyGenerationParameters ecP = (ECKeyGenerationParameters)param;

        this.random = ecP.getRandom();
        this.domainParameters = ecP.getDomainParameters();

        if (this.random == null)
        {
            this.random = new SecureRandom();
        }
    }

    /**
     * Given the domain parameters this routine generates an EC key pair.
     */
    @Override
    public AsymmetricCipherKeyPair generateKeyPair()
    {
        BigInteger n = domainParameters.getN();
        int nBitLength = n.bitLength();
        // For a 256-bit order n, minWeight is 256 >>> 2 = 64.
        int minWeight = nBitLength >>> 2;

        BigInteger d;
        for (;;)
        {
            // The candidate is uniform over [0, 2^nBitLength - 1], which can exceed n, hence the
            // range checks below.
            d = new BigInteger(nBitLength, random);

            // Zero is rejected, since d must be at least 1.
            if (d.compareTo(ONE) < 0)
            {
                continue;
            }

            // Values of n or above are redrawn rather than reduced, keeping d uniform over the
            // accepted range.
            if (d.compareTo(n) >= 0)
            {
                continue;
            }

            // reject candidates whose weight is too low
            if (WNafUtil.getNafWeight(d) < minWeight)
            {
                continue;
            }

            break;
        }

        FixedPointCombMultiplier y = new FixedPointCombMultiplier();
        // The public point is Q = d·G.
        // Q is normalized, so the public key holds its affine coordinates.
        ECPoint Q = y.multiply(domainParameters.getG(), d).normalize();

        return new AsymmetricCipherKeyPair(
            new ECPublicKeyParameters(Q, domainParameters),
            new ECPrivateKeyParameters(d, domainParameters));
    }
}
