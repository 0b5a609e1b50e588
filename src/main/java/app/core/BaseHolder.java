/*
 * Base for byte sources backed by a PDF dictionary, whose final getRoot returns that dictionary.
 */
package app.core;

public abstract class BaseHolder<T extends ByteSource> implements ByteSource {
    public final PdfDictionary root;

    public BaseHolder(PdfDictionary rootDict) {
        this.root = rootDict;
    }

    @Override
    public final PdfBase getRoot() {
        return this.root;
    }
}
