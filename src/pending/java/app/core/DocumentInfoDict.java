/*
 * A dictionary wrapper over TransformParams that always reports itself complete. One constructor
 * wraps existing params and calls ensureRegistered. The other builds fresh params, sets o63.s2 to
 * o63.Q0, stores the title as a PdfReference under o63.U0, and marks each change.
 */
package app.core;

public final class DocumentInfoDict extends TransformParamsHolder<TransformParams> {

    private static final long serialVersionUID = -4228596885910641569L;

    public DocumentInfoDict(TransformParams transformParams) {
        super(transformParams);

        ensureRegistered();
    }

    @Override
    public final boolean isComplete() {
        return true;
    }

    public final String getTitle() {
        PdfReference reference = params.getReference(o63.U0);
        // Returns null when no reference is stored under o63.U0.
        return reference != null ? reference.getText() : null;
    }

    public DocumentInfoDict(String title) {
        // Chaining to the params constructor runs ensureRegistered before either entry is added.
        this(new TransformParams());

        params.put(o63.s2, o63.Q0);
        markChanged();

        PdfReference reference = new PdfReference(title, null);
        params.put(o63.U0, reference);
        markChanged();
    }

}
