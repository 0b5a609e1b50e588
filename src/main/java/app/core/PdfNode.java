package app.core;

/**
 * A kid in a tagged PDF's structure tree: a structure element or a reference to marked content.
 */
public interface PdfNode {
}
