// Stand-in for MuPDF's fitz layer (com.artifex.mupdf.fitz.Buffer): a growable byte buffer (a page's content stream).
package com.artifex.mupdf.fitz;

import java.io.ByteArrayOutputStream;

public class Buffer {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

    public void writeLine(String line) {
        byte[] b = (line + "\n").getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
        bytes.write(b, 0, b.length);
    }

    public int getLength() {
        return bytes.size();
    }
}
