package app.core;

import java.io.Serializable;

/**
 * A PDF object: arrays, dictionaries, names, numbers, strings and indirect references. Each kind
 * answers its type code (1 array, 2 boolean, 3 dictionary, 5 indirect reference, 6 name, 8 number,
 * 10 string) and makes an empty object of its own kind, which copy fills from the source.
 */
public abstract class Item implements Serializable {
    private static final long serialVersionUID = -3852543867469424720L;

    /** The reference this object is written through when it is an indirect object, else null. */
    public PdfIndirect indirectReference;

    public abstract byte getType();

    public abstract Item createEmpty();

    /** Copies the content of from into this object; the kinds add their own content. */
    public void copyFrom(Item from, PdfSecurityOptions document) {
    }

    /** A new object of the same kind holding a copy of this one's content. */
    public Item copy(PdfSecurityOptions document, boolean allowDuplicating) {
        Item copy = createEmpty();
        copy.copyFrom(this, document);
        return copy;
    }

    public final boolean isIndirect() {
        return getType() == 5;
    }

    public final boolean isNumber() {
        return getType() == 8;
    }

    public final boolean isDictionary() {
        return getType() == 3;
    }
}
