package app.core;

/**
 * Base of the PDF objects that a ByteSource holds as its root.
 */
public abstract class PdfBase {
}
