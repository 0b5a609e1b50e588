/*
 * Byte source rooted in a PDF dictionary: it either wraps an existing dictionary or creates a new
 * typed one and registers it in the document's catalog.
 */
package app.core;

public final class ShapeHolder implements ByteSource {
    public final PdfDictionary root;

    public ShapeHolder(PdfDictionary rootDict, PdfDocument doc) {
        this.root = rootDict;
    }

    public ShapeHolder(PdfDocument doc) {
        PdfDictionary dictionary = new PdfDictionary();
        this.root = dictionary;
        dictionary.setItem(PdfName2.TYPE_KEY, PdfName2.TYPE_VALUE);
        // Linking the new dictionary into the catalog makes it reachable from the document root.
        doc.catalog.dictionary.setItem(PdfName2.ROOT_ENTRY_KEY, dictionary);
    }

    @Override
    public final PdfBase getRoot() {
        return this.root;
    }
}
