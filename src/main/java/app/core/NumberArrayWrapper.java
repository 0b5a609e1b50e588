package app.core;

import java.util.Map;

/**
 * A destination array whose first element is a page number (a page of another document) rather
 * than a page object.
 */
public final class NumberArrayWrapper extends PdfBaseObject {
    private static final long serialVersionUID = 6937684522014337468L;

    public NumberArrayWrapper(PdfArray array) {
        super(array);
    }

    @Override
    public final boolean isDirect() {
        return false;
    }

    /** The page number, element 0. */
    @Override
    public final Item resolve(Map<String, Item> items) {
        return ((PdfArray) value).getObject(0, true);
    }
}
