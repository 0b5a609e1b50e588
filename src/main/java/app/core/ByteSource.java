package app.core;

/**
 * A source that may be, or may hold, an ObjectReader. Each form answers null where a source is
 * neither.
 */
public interface ByteSource {
    default Object asObjectReader() {
        return null;
    }

    default Object getSource() {
        return null;
    }

    /** The root object that the source holds. */
    PdfBase getRoot();
}
