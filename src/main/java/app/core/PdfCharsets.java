package app.core;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The charset PDF passwords are turned into bytes with (one byte per character, as PDFDocEncoding).
 */
public final class PdfCharsets {
    public static final Charset charset = StandardCharsets.ISO_8859_1;

    private PdfCharsets() {
    }
}
