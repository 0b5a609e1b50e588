/*
 * Exposes McEliece private key parameters as a Java PrivateKey. equals compares n, k, the field,
 * the Goppa polynomial, the inverse matrix and both permutations. hashCode mixes the same values.
 * getEncoded wraps them in a PrivateKeyInfo under the McEliece object identifier and returns null
 * if encoding throws.
 */
package app.core;

import org.spongycastle.asn1.pkcs.PrivateKeyInfo;

import java.io.IOException;
import java.security.PrivateKey;

import org.spongycastle.crypto.CipherParameters;
import org.spongycastle.asn1.x509.AlgorithmIdentifier;
import org.spongycastle.pqc.asn1.McEliecePrivateKey;
import org.spongycastle.pqc.asn1.PQCObjectIdentifiers;
import org.spongycastle.pqc.crypto.mceliece.McEliecePrivateKeyParameters;

public final class
McElieceKey
implements
    PrivateKey,
    CipherParameters
{
    private static final long
    serialVersionUID = 0x1L;


    /**
     * Stored as given by the constructor; equals, hashCode and getEncoded all read it on each
     * call.
     */
    public final McEliecePrivateKeyParameters
    params;


/***************************************************************************************************
 *      CONSTRUCTOR
 ***
 **/
    public
    McElieceKey(
        McEliecePrivateKeyParameters params)
    {

        this.params = params;
    }

    @Override
    public final boolean
    equals(
        Object obj)
    {
        // A null argument fails this test, so equals(null) returns false.
        if (!(obj instanceof McElieceKey)) {

            return false;
        }

        McElieceKey other = (McElieceKey) obj;

        // Each step uses &&, so after the first mismatch the remaining getters are not called.
        boolean isEqual = true;

        isEqual = isEqual && params.getN() == other.params.getN();
        isEqual = isEqual && params.getK() == other.params.getK();

        isEqual = isEqual && params.getField().equals(other.params.getField());
        isEqual = isEqual && params.getGoppaPoly().equals(other.params.getGoppaPoly());

        isEqual = isEqual && params.getSInv().equals(other.params.getSInv());
        isEqual = isEqual && params.getP1().equals(other.params.getP1());
        isEqual = isEqual && params.getP2().equals(other.params.getP2());

        return isEqual;
    }

    @Override
    public final byte[]
    getEncoded()
    {
        byte[] encoded = null;

        // Arguments go in the order n, k, field, Goppa polynomial, P1, P2, SInv, which differs
        // from the order equals uses.
        McEliecePrivateKey key = new McEliecePrivateKey(
            params.getN(), 
            params.getK(), 
            params.getField(), 
            params.getGoppaPoly(), 
            params.getP1(), 
            params.getP2(), 
            params.getSInv());

        try {

            // The identifier carries only the McEliece OID, with no parameters.
            AlgorithmIdentifier algFinder = new AlgorithmIdentifier(PQCObjectIdentifiers.mcEliece);

            encoded = new PrivateKeyInfo(algFinder, key).getEncoded();
            
        } 
        catch (IOException nsae) {}

        // null when encoding fails
        return encoded;
    }

    @Override
    public final String
    getAlgorithm()
    {
        // Fixed name, independent of the parameter values.
        return "McEliece";
    }

    @Override
    public final int
    hashCode()
    {
        // Multiply by 37, then add the next field; int overflow wraps. Example: k 2, n
        // 5 gives 2*37+5 = 79.
        int hash = params.getK();
            
            hash = hash * 37 + params.getN();
            // Only the field's degree enters the hash, while equals compares the whole field
            // object.
            hash = hash * 37 + params.getField().getDegree();
            hash = hash * 37 + params.getGoppaPoly().hashCode();
            hash = hash * 37 + params.getP1().hashCode();
            hash = hash * 37 + params.getP2().hashCode();
            hash = hash * 37 + params.getSInv().hashCode();

        return hash;
    }

    @Override
    public final String
    getFormat()
    {
        // Names the PrivateKeyInfo structure that getEncoded produces.
        return "PKCS#8";
    }
}
