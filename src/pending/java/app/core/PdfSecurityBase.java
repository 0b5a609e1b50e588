/*
 * Base for PDF encryption handlers that keeps a permissions value and a metadata-encryption flag,
 * and writes the standard encryption entries into a PDF dictionary. writeEncryptionEntries stores
 * the filter, digests of the owner and user keys, and the permissions number.
 */
package app.core;

public abstract class PdfSecurityBase extends EncryptionHandler {
    private static final long serialVersionUID = 5414978568831015690L;


    public long permissions;
    public boolean encryptMetadata = true;


    /**
     * Converts a reference's value to bytes through PdfNumberWriter.
     */
    public static byte[] toBytes(PdfReference pdfReference) {
        return PdfNumberWriter.toBytes(pdfReference.getValue());
    }

    public final void writeEncryptionEntries(PdfDictionary2 dictionary, byte[] userKey, byte[] ownerKey) {
        dictionary.put(PdfName.FILTER, PdfName.STANDARD_FILTER);

        // The dictionary receives the byte output of MessageDigester.digest for each key, not the
        // key bytes themselves.
        dictionary.put(PdfName.OWNER_KEY, new ByteArrayValue(MessageDigester.digest(ownerKey).toByteArray()));
        dictionary.put(PdfName.USER_KEY, new ByteArrayValue(MessageDigester.digest(userKey).toByteArray()));
        // Permissions are written as a PDF number from the field's current value, so set them
        // before calling.
        dictionary.put(PdfName.PERMISSIONS, new PdfNumber(this.permissions));
    }


}
