package app.core;

import org.spongycastle.crypto.AsymmetricCipherKeyPair;
import org.spongycastle.crypto.params.ECPrivateKeyParameters;
import org.spongycastle.crypto.params.ECPublicKeyParameters;

/**
 * Generates a pair with the parent class, then rebuilds the public key from the normalized getQ() with the
 * same domain parameters. The private key is returned unchanged.
 */
public final class EcKeyPairGenerator extends ECKeyPairGenerator {
    @Override
    public final AsymmetricCipherKeyPair generateKeyPair() {
        AsymmetricCipherKeyPair generateKeyPair = super.generateKeyPair();
        ECPublicKeyParameters eCPublicKeyParameters = (ECPublicKeyParameters) generateKeyPair.getPublic();
        ECPrivateKeyParameters eCPrivateKeyParameters = (ECPrivateKeyParameters) generateKeyPair.getPrivate();
        return new AsymmetricCipherKeyPair(new ECPublicKeyParameters(eCPublicKeyParameters.getQ().normalize(), eCPublicKeyParameters.getParameters()), eCPrivateKeyParameters);
    }
}
