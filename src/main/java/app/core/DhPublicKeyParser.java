/*
 * Reads a Diffie-Hellman public key from a stream as a fixed-width unsigned big-endian integer
 * whose width matches the group's prime P. It then pairs that value with the stored parameters.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;

import org.spongycastle.crypto.KeyParser;
import org.spongycastle.crypto.params.AsymmetricKeyParameter;
import org.spongycastle.crypto.params.DHParameters;
import org.spongycastle.crypto.params.DHPublicKeyParameters;

public final class DhPublicKeyParser implements KeyParser {
    public final DHParameters params;
    public DhPublicKeyParser(DHParameters params)
    {
        this.params = params;
    }
    @Override
    public final AsymmetricKeyParameter readKey(InputStream stream)
            throws IOException
    {
        // Number of bytes needed for P, rounded up. A 2048-bit P gives (2048+7)/8 = 256 bytes, and
        // a 1025-bit P gives 129.
        int keyLength = (params.getP().bitLength() + 7) / 8;
        byte[] data = new byte[keyLength];
        org.spongycastle.util.io.Streams.readFully(stream, data, 0, data.length);
        // Signum 1 reads the bytes as a positive number, even when the top bit of the first byte
        // is set.
        return new DHPublicKeyParameters(new BigInteger(1, data), params);
    }
}
