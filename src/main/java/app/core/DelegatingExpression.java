/*
 * A PdfBaseObject over a PdfArray that is never direct and resolves to the array's first element,
 * ignoring the map it is given.
 */
package app.core;

import java.util.Map;

public final class DelegatingExpression extends PdfBaseObject {
    private static final long serialVersionUID = -1515785642472963298L;

    public DelegatingExpression(PdfArray pdfArray) {
        super(pdfArray);
    }

    @Override
    public final boolean isDirect() {
        return false;
    }

    @Override
    public final Item resolve(Map<String, Item> map) {
        return ((PdfArray) value).getObject(0, true);
    }
}
