package app.core;

/**
 * The kind of a PdfObjectLike.
 */
public interface ObjectType {
}
