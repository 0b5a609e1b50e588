/*
 * Sets up PDF standard security handler keys with MD5 and the EntropyMixer engine. The
 * seven-argument constructor pads both passwords and builds the O value from them. It then derives
 * the file key from O, the permissions and the flags, builds U from that key and writes the
 * entries. The four-argument constructor reads U, O and P from an existing dictionary and derives
 * the key, throwing BadPasswordException when its check fails. keyLength must be set before
 * computeKey, and computeKey must run before computeUserHash.
 */
package app.core;

import org.spongycastle.crypto.StreamCipher;

import com.itextpdf.kernel.crypto.BadPasswordException;

import java.io.OutputStream;

public class PdfStandardEncryption extends PdfSecurityBase {
    /**
     * Extra bytes mixed into the key digest when not null.
     */
    public byte[] ownerKey;
    /**
     * Shared engine: each use prepares a key and then encrypts, so uses must not interleave.
     */
    public final EntropyMixer engine = new EntropyMixer();
    /**
     * Key length in bits, 40 unless the dictionary gives Length.
     */
    public int keyLength;
    /**
     * Four bytes of -1, hashed into the key when metadata is left unencrypted.
     */
    public static final byte[] PAD_BYTES = {-1, -1, -1, -1};
    private static final long serialVersionUID = -7951837491441953183L;

    // The standard security handler's 32-byte padding string, for short or missing passwords.
    public static final byte[] EMPTY_BYTES = {40, -65, 78, 94, 78, 117, -118, 65, 100, 0, 78, 86, -1, -6, 1, 8,
            46, 46, 0, -74, -48, 104, 62, -128, 47, 12, -87, -2, 100, 83, 105, 122};

    public PdfStandardEncryption(PdfDictionary2 encryptionDictionary, byte[] userPassword, byte[] ownerPassword, int permissions, boolean encryptMetadata, boolean strength128Bits, byte[] ownerKey) {
        // A missing or empty owner password is replaced by the MD5 of a fresh seed, so O can still
        // be derived.
        if (ownerPassword == null || ownerPassword.length == 0)
            ownerPassword = md5.digest(DocumentIds.createSeed());

        setPermissions(permissions);

        this.ownerKey = ownerKey;

        Integer keyLengthInteger = encryptionDictionary.getAsInt(PdfName.Length);

        keyLength = keyLengthInteger != null ? (int) keyLengthInteger : 40;

        byte[] paddedUserPassword = padPassword(userPassword);
        byte[] paddedOwnerPassword = padPassword(ownerPassword);

        byte[] ownerKeyCalculated = encryptOwnerKey(paddedUserPassword, paddedOwnerPassword);

        // O is computed first because computeKey hashes it into the file key.
        computeKey(paddedUserPassword, ownerKeyCalculated, encryptMetadata);

        byte[] userKeyCalculated = computeUserHash();

        writeEncryptionEntries(encryptionDictionary, userKeyCalculated, ownerKeyCalculated);

        writePermissions(encryptionDictionary, encryptMetadata, strength128Bits);
    }

    /**
     * Always returns 32 bytes: the password cut at 32, then filled with the leading EMPTY_BYTES. A
     * 10-byte password keeps its 10 bytes followed by the first 22 padding bytes, and a null
     * password gives the padding alone.
     */
    public static byte[] padPassword(byte[] password) {
        byte[] resultArray = new byte[32];
        if (password == null) {
            System.arraycopy(EMPTY_BYTES, 0, resultArray, 0, 32);
        } else {
            System.arraycopy(password, 0, resultArray, 0, Math.min(password.length, 32));
            if (password.length < 32)
                System.arraycopy(EMPTY_BYTES, 0, resultArray, password.length, 32 - password.length);
        }

        return resultArray;
    }

    public void computeKey(byte[] paddedUserPassword, byte[] ownerKey, boolean encryptMetadata) {
        // The key is the first keyLength / 8 bytes of the 16-byte MD5, so keyLength must be at
        // most 128; the default of 40 gives 5 bytes.
        key = new byte[keyLength / 8];

        md5.reset();
        md5.update(paddedUserPassword);
        md5.update(ownerKey);
        // Permissions are hashed low byte first, so 0xFFFFFFC4 becomes C4 FF FF FF.
        byte[] permissionsForOwnerKey = new byte[4];
        permissionsForOwnerKey[0] = (byte) permissions;
        permissionsForOwnerKey[1] = (byte) (permissions >> 8);
        permissionsForOwnerKey[2] = (byte) (permissions >> 16);
        permissionsForOwnerKey[3] = (byte) (permissions >> 24);
        md5.update(permissionsForOwnerKey, 0, 4);
        if (this.ownerKey != null)
            md5.update(this.ownerKey);

        if (!encryptMetadata)
            md5.update(PAD_BYTES);

        byte[] digest = new byte[key.length];
        System.arraycopy(md5.digest(), 0, digest, 0, key.length);
        System.arraycopy(digest, 0, key, 0, key.length);
    }

    /**
     * Encrypts the first argument under a 5-byte key prepared from the MD5 of the second, giving a
     * 32-byte result.
     */
    public byte[] encryptOwnerKey(byte[] paddedUserPassword, byte[] paddedOwnerPassword) {
        byte[] resultKey = new byte[32];
        byte[] digest = md5.digest(paddedOwnerPassword);

        engine.prepareKey(5, digest);
        engine.encrypt(0, paddedUserPassword, paddedUserPassword.length, resultKey);
        return resultKey;
    }

    /**
     * Encrypts the padding string under the current key, giving the 32-byte U value.
     */
    public byte[] computeUserHash() {
        byte[] resultUserKey = new byte[32];
        engine.prepareKey(this.key.length, this.key);
        engine.encrypt(0, EMPTY_BYTES, 32, resultUserKey);
        return resultUserKey;
    }

    public void writePermissions(PdfDictionary2 encryptionDictionary, boolean encryptMetadata, boolean strength128Bits) {
        encryptionDictionary.put(PdfName.R, new PdfNumber(2));
        encryptionDictionary.put(PdfName.V, new PdfNumber(1));
    }

    public PdfStandardEncryption(PdfDictionary2 encryptionDictionary, byte[] userPassword, byte[] ownerPassword, boolean encryptMetadata) {
        byte[] userKey = PdfSecurityBase.toBytes(encryptionDictionary.getAsString(PdfName.U));
        byte[] ownerKey = PdfSecurityBase.toBytes(encryptionDictionary.getAsString(PdfName.O));
        this.permissions = (long) ((PdfNumber) encryptionDictionary.get(PdfName.P, true)).doubleValue();

        this.ownerKey = ownerPassword;

        Integer keyLengthInteger = encryptionDictionary.getAsInt(PdfName.Length);
        keyLength = keyLengthInteger != null ? (int) keyLengthInteger : 40;

        byte[] paddedUserPassword = padPassword(userPassword);

        byte[] userPass = encryptOwnerKey(ownerKey, paddedUserPassword);
        computeKey(userPass, ownerKey, encryptMetadata);

        byte[] mkey = computeUserHash();
        // compareHashes returns true on a mismatch, so this branch runs when the first key fails.
        // A second key from the padded user password is then tried, and another mismatch throws.
        if (compareHashes(userKey, mkey)) {
            computeKey(paddedUserPassword, ownerKey, encryptMetadata);
            mkey = computeUserHash();

            if (compareHashes(userKey, mkey))
                throw new BadPasswordException("Bad user password. Password is not provided or wrong password provided. Correct password should be passed to PdfReader constructor with properties. See ReaderProperties#setPassword() method.");

            this.encryptMetadata = false;
        }
    }

    @Override
    public StreamCipher newEncryptor() {
        return new DataProcessor(revision, encryptionKey);
    }

    @Override
    public CipherFilterOutputStream newStreamEncryptor(OutputStream outputStream) {
        return new EncryptingOutputStream(revision, encryptionKey, outputStream);
    }

    // Sets the reserved high bits and clears the two lowest bits.
    public void setPermissions(int permissions) {
        // For example, 4 becomes 0xFFFFFFC4.
        this.permissions = (permissions | 0xFFFFFFC0) & 0xFFFFFFFC;
    }

    /**
     * Returns true when any of the first 32 bytes differ, and false when all match; both arrays
     * need at least 32 bytes.
     */
    public boolean compareHashes(byte[] a, byte[] b) {
        boolean compared = true;
        for (int k = 0; k < 32 && compared; ++k) {
            if (a[k] != b[k])
                compared = false;
        }

        return !compared;
    }
}
