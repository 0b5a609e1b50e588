package app.core;

/**
 * A PDF dictionary of the COS object model (ConfigHolder's parameters).
 */
public class PdfDictionary extends PdfBase {
}
