package app.core;

import org.spongycastle.asn1.pkcs.PrivateKeyInfo;

import java.io.IOException;
import java.security.PrivateKey;

import org.spongycastle.crypto.CipherParameters;

/**
 * Private key whose equality, hash and encoding all come from the fields of params.
 */
public final class
McElieceKey
implements
    PrivateKey,
    CipherParameters
{
    private static final long
    serialVersionUID = 0x1L;


    public final ScrollConfig
    params;


/***************************************************************************************************
 *      CONSTRUCTOR
 ***
 **/
    public
    McElieceKey(
        ScrollConfig params)
    {

        this.params = params;
    }

    @Override
    public final boolean
    equals(
        Object obj)
    {
        // A null or any other key type is rejected here, so the field reads below never see it.
        if (!(obj instanceof McElieceKey)) {

            return false;
        }

        McElieceKey other = (McElieceKey) obj;

        boolean isEqual = true;

        // Compares fields, not the params reference. hashCode must use only fields compared here,
        // or equal keys could hash differently.
        isEqual = isEqual && params.maxSize == other.params.maxSize;
        isEqual = isEqual && params.minSize == other.params.minSize;

        isEqual = isEqual && params.source.equals(other.params.source);
        isEqual = isEqual && params.target.equals(other.params.target);

        isEqual = isEqual && params.options.equals(other.params.options);
        isEqual = isEqual && params.startPoint.equals(other.params.startPoint);
        isEqual = isEqual && params.endPoint.equals(other.params.endPoint);

        return isEqual;
    }

    @Override
    public final byte[]
    getEncoded()
    {
        byte[] encoded = null;

        McEliecePrivateKeyStructure key = new McEliecePrivateKeyStructure(
            params.maxSize, 
            params.minSize, 
            params.source, 
            params.target, 
            params.startPoint, 
            params.endPoint, 
            params.options);

        try {

            AlgorithmId algFinder = new AlgorithmId(PqcAlgorithms.mcEliece);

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
        return "McEliece";
    }

    @Override
    public final int
    hashCode()
    {
        // Multiply by 37, then add the next field; int overflow wraps. Example: minSize 2, maxSize
        // 5 gives 2*37+5 = 79.
        int hash = params.minSize;
            
            hash = hash * 37 + params.maxSize;
            hash = hash * 37 + params.source.degree;
            hash = hash * 37 + params.target.hashCode();
            hash = hash * 37 + params.startPoint.hashCode();
            hash = hash * 37 + params.endPoint.hashCode();
            hash = hash * 37 + params.options.hashCode();

        return hash;
    }

    @Override
    public final String
    getFormat()
    {
        // Matches the PrivateKeyInfo wrapper that getEncoded builds.
        return "PKCS#8";
    }
}
