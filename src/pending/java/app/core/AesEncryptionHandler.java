/*
 * PDF encryption handler that derives a per-object key and writes the matching encryption
 * dictionary. computeKey hashes the base key, the object and generation numbers and fixed salt
 * bytes into key, and sets keyLength from the base key's length; createEncryptor and
 * wrapOutputStream both build their ciphers from that key and length, so computeKey must run for
 * an object before either is used. writeEncryptionDictionary records version and revision 4 and a
 * crypt filter whose method depends on useAes.
 */
package app.core;

import org.spongycastle.crypto.StreamCipher;

import java.io.OutputStream;

public final class AesEncryptionHandler extends EncryptionHandlerBase {
    /**
     * Fixed bytes hashed after the object-specific bytes in every computeKey call.
     */
    public static final byte[] SALT_BYTES = {
            (byte) 115, (byte) 65, (byte) 108, (byte) 84
    };
    private static final long serialVersionUID = -5459302622100333593L;

    public AesEncryptionHandler(PdfDictionary2 dictionary, byte[] ownerKey, byte[] userKey, int permissions, boolean encryptMetadata, boolean useAes, byte[] documentId) {
        super(dictionary, ownerKey, userKey, permissions, encryptMetadata, useAes, documentId);
    }

    /**
     * Writes the low three bytes of objNum and the low two of objGen, low byte first: objNum 66051
     * (0x010203) gives 03 02 01 and objGen 0 gives 00 00; higher bits are dropped. objectKeyBytes
     * must hold at least five bytes.
     */
    @Override
    public final void computeKey(int objNum, int objGen) {
        byte[] localKey = this.objectKeyBytes;
        digest.reset();
        localKey[0] = (byte) objNum;
        localKey[1] = (byte) (objNum >> 8);
        localKey[2] = (byte) (objNum >> 16);
        localKey[3] = (byte) objGen;
        localKey[4] = (byte) (objGen >> 8);
        digest.update(this.baseKey);
        digest.update(localKey);
        digest.update(SALT_BYTES);
        this.key = digest.digest();

        // The length is the base key plus the five object bytes, capped at 16: a 5-byte base key
        // gives 10 and a 16-byte one gives 21, cut to 16.
        keyLength = baseKey.length + 5;

        if (keyLength > 16) {
            keyLength = 16;
        }
    }


    /**
     * EncryptMetadata is written only when false, so its absence means metadata is encrypted.
     */
    @Override
    public final void writeEncryptionDictionary(PdfDictionary2 dictionary, boolean encryptMetadata, boolean useAes) {
        if (!encryptMetadata) {
            BooleanWritable FALSE = BooleanWritable.FALSE;
            dictionary.put(PdfName.EncryptMetadata, FALSE);
        }
        dictionary.put(PdfName.V, new PdfNumber(4));
        dictionary.put(PdfName.R, new PdfNumber(4));

        PdfDictionary2 params = new PdfDictionary2();
        params.put(PdfName.Length, new PdfNumber(16));

        // The name used for StmF and StrF is also the key under which the filter parameters are
        // stored in CF, StdCF with useAes and Standard without.
        if (useAes) {
            params.put(PdfName.CFM, PdfName.AESV2);
            dictionary.put(PdfName.Filter, PdfName.Standard);
            dictionary.put(PdfName.StmF, PdfName.StdCF);
            dictionary.put(PdfName.StrF, PdfName.StdCF);
        } else {
            params.put(PdfName.CFM, PdfName.V2);
            dictionary.put(PdfName.StmF, PdfName.Standard);
            dictionary.put(PdfName.StrF, PdfName.Standard);
        }
        params.put(PdfName.AuthEvent, PdfName.DocOpen);
        PdfDictionary2 cryptFilters = new PdfDictionary2();
        cryptFilters.put(useAes ? PdfName.StdCF : PdfName.Standard, params);
        dictionary.put(PdfName.CF, cryptFilters);
    }


    public AesEncryptionHandler(PdfDictionary2 dictionary, byte[] ownerKey, byte[] userKey, boolean encryptMetadata) {
        super(dictionary, ownerKey, userKey, encryptMetadata);
    }


    /**
     * Builds a new ArcFourCipher from the key and length set by the latest computeKey call.
     */
    @Override
    public final StreamCipher createEncryptor() {
        byte[] encryptionKey = this.key;
        int keyLen = this.keyLength;
        return new ArcFourCipher(encryptionKey, keyLen);
    }


    /**
     * Wraps output in an EncryptingOutputStream using the same key and length as createEncryptor.
     */
    @Override
    public final CipherFilterOutputStream wrapOutputStream(OutputStream output) {
        byte[] k = this.key;
        int keyLen = this.keyLength;
        return new EncryptingOutputStream(k, keyLen, output);
    }
}
