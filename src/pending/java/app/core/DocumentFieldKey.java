/*
 * A PdfKeyBase built from TransformParams whose key is always the constant o63.U1.
 */
package app.core;

public final class DocumentFieldKey extends PdfKeyBase {
    private static final long serialVersionUID = -8834372239248292352L;

    @Override
    public final o63 getKey() {
        return o63.U1;
    }

    public DocumentFieldKey(TransformParams transformParams) {
        super(transformParams);
    }

}
