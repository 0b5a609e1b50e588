package app.core;

/**
 * A structure element's kid that points at content on a page: a marked-content id (a number) or a
 * marked-content / object reference dictionary (/Type /MCR or /OBJR).
 */
public final class PdfValueNode implements PdfNode {
    public final Item kid;
    public final TransformParams parent;

    public PdfValueNode(Item kid, TransformParams parent) {
        this.kid = kid;
        this.parent = parent;
    }

    /** The page the content is on: the reference's own /Pg, else its structure element's /Pg; null when neither has one. */
    public final Item getValue() {
        Item page = null;
        if (kid.isDictionary()) {
            page = ((PdfDictionary2) kid).get(PdfName.Pg);
        }
        if (page == null) {
            page = parent.dictionary.get(PdfName.Pg);
        }
        if (page != null && page.getType() == 5) {
            page = ((PdfIndirect) page).resolve(true);
        }
        return page;
    }
}
