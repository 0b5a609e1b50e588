/*
 * An indirect PDF object that names an entry in a map. It resolves to the first item of the array
 * stored there, or to null when the name is absent.
 */
package app.core;

import java.util.Map;

public final class DictionaryLookup extends PdfBaseObject {
    private static final long serialVersionUID = -5949596673571485743L;

    public DictionaryLookup(String name) {
        super(new PdfReference(name, null));
    }

    @Override
    public final boolean isDirect() {
        return false;
    }

    @Override
    public final Item resolve(Map<String, Item> items) {
        // A value that is not a PdfArray throws ClassCastException.
        PdfArray array = (PdfArray) items.get(((PdfReference) super.value).getValue());
        return array != null ? array.getObject(0, true) : null;
    }

    public DictionaryLookup(PdfReference reference) {
        super(reference);
    }
}
