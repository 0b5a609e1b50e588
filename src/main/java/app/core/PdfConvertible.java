package app.core;

/**
 * Something that is written to a PDF as one PDF object.
 */
public interface PdfConvertible {
    Item toPdfObject();
}
