/*
 * Looks up a name in a PDF dictionary. When the name is absent, it follows the dictionary reached
 * through the extensions and root keys, but only if that dictionary's type is the extension type,
 * and keeps recursing until the name is found or no such dictionary remains, returning null in
 * that last case.
 */
package app.core;

public final class NestedValueFinder implements PdfConvertible, Iterable<NestedEntry> {
    public static ObjectReader findExtensionValue(PdfName2 pdfName, PdfDictionary pdfDictionary) {
        ObjectReader pdfValue = pdfDictionary.get(pdfName);
        if (pdfValue != null) {
            return pdfValue;
        }

        pdfValue = pdfDictionary.getIndirect(PdfName2.EXTENSIONS_KEY, PdfName2.ROOT_KEY);
        if (pdfValue instanceof PdfDictionary && PdfName2.EXTENSION_TYPE.equals(((PdfDictionary)pdfValue).get(PdfName2.TYPE_KEY))) {
            return NestedValueFinder.findExtensionValue(pdfName, ((PdfDictionary)pdfValue));
        }

        return null;
    }
}
