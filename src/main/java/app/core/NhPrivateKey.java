/*
 * Wraps a NewHope private key as a java.security PrivateKey that is read from and written to
 * PKCS#8. The constructor unpacks the octet string of a PrivateKeyInfo into shorts, getEncoded
 * packs them back the same way under the NewHope algorithm identifier, and equals and hashCode
 * both work on the key's short array.
 */
package app.core;

import org.spongycastle.asn1.ASN1OctetString;
import org.spongycastle.asn1.DEROctetString;
import org.spongycastle.asn1.pkcs.PrivateKeyInfo;
import org.spongycastle.asn1.x509.AlgorithmIdentifier;
import org.spongycastle.pqc.asn1.PQCObjectIdentifiers;
import org.spongycastle.pqc.crypto.newhope.NHPrivateKeyParameters;
import org.spongycastle.util.Arrays;

import java.io.IOException;
import java.security.Key;
import java.security.PrivateKey;

public final class NhPrivateKey implements Key, PrivateKey {
    private static final long serialVersionUID = 1;
    public final NHPrivateKeyParameters params;

    public NhPrivateKey(PrivateKeyInfo keyInfo) throws IOException {
        byte[] enc = ASN1OctetString.getInstance(keyInfo.getPrivateKey()).getOctets();
        // Little-endian pairs of bytes form each short.
        short[] pBytes = new short[(enc.length / 2)];
        // For example the bytes 0x34 then 0x12 become the short 0x1234; with an odd byte count the
        // last byte is left out, because the array length above rounds down.
        for (int i = 0; i != pBytes.length; i++) {
            pBytes[i] = (short) (((enc[(i * 2) + 1] & 255) << 8) | (enc[i * 2] & 255));
        }
        this.params = new NHPrivateKeyParameters(pBytes);
    }

    @Override
    public final String getAlgorithm() {
        return "NH";
    }

    @Override
    public final String getFormat() {
        return "PKCS#8";
    }

    @Override
    public final byte[] getEncoded() {
        try {
            AlgorithmIdentifier algorithm = new AlgorithmIdentifier(PQCObjectIdentifiers.newHope);
            short[] data = Arrays.clone(this.params.getSecData());
            byte[] enc = new byte[data.length * 2];
            // Each short is split low byte first, the reverse of the constructor, so encoding a
            // parsed key gives back the same octets.
            for (int i = 0; i != data.length; i++) {
                short s = data[i];
                enc[i * 2] = (byte) s;
                enc[(i * 2) + 1] = (byte) (s >>> 8);
            }
            return new PrivateKeyInfo(algorithm, new DEROctetString(enc)).getEncoded();
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Compares the secret data element by element on copies of both arrays; null or any other type
     * is unequal.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == null || !(o instanceof NhPrivateKey)) {
            return false;
        }
        NhPrivateKey otherSk = (NhPrivateKey) o;
        short[] bV = Arrays.clone(this.params.getSecData());
        short[] bOtCopy = Arrays.clone(otherSk.params.getSecData());
        if (bV != bOtCopy) {
            if (bV == null || bOtCopy == null) {
                return false;
            }
            if (bV.length != bOtCopy.length) {
                return false;
            }
            for (int i = 0; i != bV.length; i++) {
                if (bV[i] != bOtCopy[i]) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Hashes the same array that equals compares, so equal keys share a hash.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(Arrays.clone(this.params.getSecData()));
    }
}
