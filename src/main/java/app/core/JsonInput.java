package app.core;

/**
 * What a PDF object writes itself to (ObjectReader.read): the PDF writer.
 */
public interface JsonInput {
}
