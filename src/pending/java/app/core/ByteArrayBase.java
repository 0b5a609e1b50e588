/*
 * Abstract ParseException subtype whose constructor passes its PdfDictionary2 straight to the
 * superclass.
 */
package app.core;

public abstract class ByteArrayBase extends ParseException {
	private static final long serialVersionUID = -9038993253308315792L;

    // Reads PdfName.DATA, which makes PdfName initialize.
    static {
        byte[] data = PdfName.DATA;
        byte[] sameData = PdfName.DATA;
    }

    public ByteArrayBase(final PdfDictionary2 params) {
        super(params);
    }
}
