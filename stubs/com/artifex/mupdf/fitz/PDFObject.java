// Stand-in for MuPDF's fitz layer (com.artifex.mupdf.fitz.PDFObject): a PDF dictionary (name -> value).
package com.artifex.mupdf.fitz;

import java.util.LinkedHashMap;
import java.util.Map;

public class PDFObject {
    private final Map<String, Object> entries = new LinkedHashMap<>();

    public void put(String key, Object value) {
        entries.put(key, value);
    }

    public Object get(String key) {
        return entries.get(key);
    }
}
