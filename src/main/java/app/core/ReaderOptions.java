package app.core;

/**
 * How a PDF is opened: the password (bytes in PdfCharsets.charset) a protected file needs.
 */
public final class ReaderOptions {
    public byte[] password;
}
