package app.core;

import java.io.Serializable;

/**
 * A PDF dictionary seen as an object of one /Type, which the subclass names.
 */
public abstract class TypedDictionaryWrapper implements Serializable {
    private static final long serialVersionUID = 3154417465928306112L;

    public final PdfDictionary2 dictionary;

    public TypedDictionaryWrapper(PdfDictionary2 dictionary) {
        this.dictionary = dictionary;
    }

    public abstract PdfName getType();
}
