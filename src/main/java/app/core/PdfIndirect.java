package app.core;

/**
 * An indirect reference ("12 0 R") to an object of the document.
 */
public final class PdfIndirect extends Item {
    private static final long serialVersionUID = -8293603068792908601L;

    public int objNr;
    public int genNr;
    /** The object this reference stands for, or null when it is not known. */
    public Item refersTo;

    public PdfIndirect() {
    }

    public PdfIndirect(int objNr, int genNr, Item refersTo) {
        this.objNr = objNr;
        this.genNr = genNr;
        this.refersTo = refersTo;
        if (refersTo != null) {
            refersTo.indirectReference = this;
        }
    }

    /** The object referred to; with recursive, a reference to a reference is followed to its end. */
    public Item resolve(boolean recursive) {
        Item item = refersTo;
        while (recursive && item != null && item.getType() == 5) {
            item = ((PdfIndirect) item).refersTo;
        }
        return item;
    }

    @Override
    public byte getType() {
        return 5;
    }

    @Override
    public Item createEmpty() {
        return new PdfIndirect();
    }

    @Override
    public void copyFrom(Item from, PdfSecurityOptions document) {
        super.copyFrom(from, document);
        PdfIndirect other = (PdfIndirect) from;
        objNr = other.objNr;
        genNr = other.genNr;
        refersTo = other.refersTo;
    }

    @Override
    public String toString() {
        return objNr + " " + genNr + " R";
    }
}
