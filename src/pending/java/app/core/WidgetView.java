/*
 * Wraps a PDF dictionary; when ver is 1 it also sets the Type entry to Widget.
 */
package app.core;

public final class WidgetView extends PdfObjectBase {
    public WidgetView(PdfDictionary pdfDictionary, int ver) {
        super(pdfDictionary);
        if (ver == 1)
            pdfDictionary.put(PdfName2.TYPE, "Widget");
    }

}
