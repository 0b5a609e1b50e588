/*
 * Reads border-related entries from the PDF dictionary behind a tag node. It returns the title and
 * subtitle strings, converts a box array into a PageSize, and checks a sides array for the names
 * Top, Bottom, Left and Right. Missing entries give null or false rather than throwing.
 */
package app.core;

public class BorderedElement extends TagNode {

    public BorderedElement(PdfDictionary pdfDictionary2) {
        super(PdfName2.TYPE, pdfDictionary2);
    }

    public String getTitle() {
        return getProperties().getStringValue(PdfName2.TITLE);
    }

    public String getSubtitle() {
        return getProperties().getStringValue(PdfName2.SUBTITLE);
    }

    /**
     * Each call scans the SIDES array again from the start. Items that are not names leave the
     * compared value null, so they never match. A missing SIDES entry returns false, while a SIDES
     * entry that is not an array throws ClassCastException at the cast.
     */
    private boolean hasProperty(String str) {
        PdfArray pdfArray = (PdfArray) getProperties().getObject(PdfName2.SIDES);
        if (pdfArray != null) {
            for (int i = 0; i < pdfArray.size(); i++) {
                String str2 = null;
                if (i < pdfArray.size()) {
                    Object item = pdfArray.items.get(i);
                    if (item instanceof PdfName2) {
                        str2 = ((PdfName2) item).value;
                    }
                }
                if (str.equals(str2)) {
                    return true;
                }
            }
        }
        return false;
    }

    public PageSize getShapeParams() {
        // Returns null when there is no BOX entry. An entry of another type throws
        // ClassCastException at the cast.
        PdfArray pdfArray = (PdfArray) getProperties().getObject(PdfName2.BOX);
        if (pdfArray != null) {
            return new PageSize(pdfArray);
        }
        return null;
    }

    public boolean hasTop() {
        return hasProperty("Top");
    }

    public boolean hasBottom() {
        return hasProperty("Bottom");
    }

    public boolean hasLeft() {
        return hasProperty("Left");
    }

    public boolean hasRight() {
        return hasProperty("Right");
    }
}
