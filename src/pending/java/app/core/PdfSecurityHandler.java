/*
 * Wraps a PDF dictionary for encryption setup. The constructor initializes the given options and
 * attaches them to the dictionary when they have a target. putEntry stores a value and flags the
 * dictionary as changed. defaultKeys lists seven dictionary names, among them SIZE, ROOT and
 * ENCRYPT.
 */
package app.core;

import java.io.Serializable;

public final class PdfSecurityHandler implements Serializable {
    private static final long serialVersionUID = -21957940280527125L;


    public static final PdfName[] defaultKeys = {PdfName.SIZE, PdfName.ENCRYPT, PdfName.ROOT, PdfName.INFO, PdfName.ID, PdfName.PREV, PdfName.XREF_STM};

    public final PdfDictionary2 dictionary;

    public PdfSecurityHandler(PdfDictionary2 dictionary, PdfSecurityOptions options) {
        this.dictionary = dictionary;
        // initialize runs before the target check, so options without a target are still
        // initialized but never attached.
        options.initialize();
        if (options.target != null) {
            dictionary.attach(options);
        }
    }

    public final void putEntry(PdfName key, Item value) {
        PdfDictionary2 dictionary = this.dictionary;
        dictionary.put(key, value);
        // Each put is followed by a mark, so the change is recorded on the dictionary itself.
        dictionary.markModified();
    }


}
