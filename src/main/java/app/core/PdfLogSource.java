package app.core;

/**
 * The class the PDF object classes log under.
 */
public final class PdfLogSource {
    private PdfLogSource() {
    }
}
