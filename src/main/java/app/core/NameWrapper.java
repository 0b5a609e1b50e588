package app.core;

import java.util.Map;

/**
 * A named destination given as a PDF name; the document's destination names map it to its array.
 */
public final class NameWrapper extends PdfBaseObject {
    private static final long serialVersionUID = 4016366539520016536L;

    public NameWrapper(PdfName name) {
        super(name);
    }

    @Override
    public final boolean isDirect() {
        return false;
    }

    /** Element 0 (the page) of the array the name maps to, or null when the name is not there. */
    @Override
    public final Item resolve(Map<String, Item> items) {
        PdfArray array = (PdfArray) items.get(((PdfName) value).getValue());
        return array != null ? array.getObject(0, true) : null;
    }
}
