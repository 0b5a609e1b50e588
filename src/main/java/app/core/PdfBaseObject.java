/*
 * Wraps PDF items. wrap picks a subclass from the item's type code, and subclasses implement
 * resolve to produce an Item from a map of names.
 */
package app.core;

import java.util.Map;

/**
 * A wrapper for PDF objects.
 */
public abstract class PdfBaseObject extends ObjectWrapper<Item> {

    private static final long serialVersionUID = 8102903000978704308L;

    /**
     * Type 10 must be a PdfReference and type 6 a PdfName, or the cast throws. Type 1 arrays are
     * classified by their first element, and any other type throws UnsupportedOperationException.
     */
    public static PdfBaseObject wrap(Item pdfObject) {
        if (pdfObject.getType() == 10)
            return new DictionaryLookup((PdfReference) pdfObject);
        else if (pdfObject.getType() == 6)
            return new NameWrapper((PdfName) pdfObject);
        else if (pdfObject.getType() == 1) {
            PdfArray array = (PdfArray) pdfObject;
            // An empty array has no first element to classify, so it is rejected.
            if (array.size() == 0)
                throw new IllegalArgumentException();
            Item first = array.getObject(0, true);
            if (first.isNumber()) {
                return new NumberArrayWrapper(array);
            } else if (first.isDictionary() && PdfName.StructElem.equals(((PdfDictionary2) first).getAsName(PdfName.Type))) {
                return new ResultResolver(array);
            } else
                return new DelegatingExpression(array);
        } else
            throw new UnsupportedOperationException();
    }

    public PdfBaseObject(Item baseObj) {
        super(baseObj);
    }

    public abstract Item resolve(Map<String, Item> usedNames);

}
