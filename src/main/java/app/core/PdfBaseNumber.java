package app.core;

/**
 * A PDF object that is written as a run of bytes (a number, a name, a string, a boolean). The bytes are
 * made from the value when they are first asked for.
 */
public abstract class PdfBaseNumber extends Item {
    private static final long serialVersionUID = 4681298742283569012L;

    public byte[] content;
    /** Such an object is never written as an indirect object. */
    public boolean directOnly;

    public PdfBaseNumber() {
    }

    public PdfBaseNumber(boolean directOnly) {
        this.directOnly = directOnly;
    }

    public PdfBaseNumber(byte[] content) {
        this.content = content;
    }

    /** Makes content from the value. */
    public abstract void rebuildBytes();

    public final byte[] getBytes() {
        if (content == null) {
            rebuildBytes();
        }
        return content;
    }

    @Override
    public void copyFrom(Item from, PdfSecurityOptions document) {
        super.copyFrom(from, document);
        byte[] bytes = ((PdfBaseNumber) from).content;
        content = bytes == null ? null : bytes.clone();
    }
}
