// Stand-in for MuPDF's fitz layer (com.artifex.mupdf.fitz.PDFPage): a page of a PDFDocument with its annotations.
package com.artifex.mupdf.fitz;

import java.util.ArrayList;
import java.util.List;

public class PDFPage {
    private final Rect mediabox;
    private final List<PDFAnnotation> annots = new ArrayList<>();

    public PDFPage(Rect mediabox) {
        this.mediabox = mediabox;
    }

    public Rect getBounds() { return mediabox; }

    public PDFAnnotation createAnnotation(int type) {
        PDFAnnotation a = new PDFAnnotation(type);
        annots.add(a);
        return a;
    }

    public PDFAnnotation[] getAnnotations() { return annots.toArray(new PDFAnnotation[0]); }

    public boolean update() { return true; }

    /** Draws the page's annotations through the device; cookie (progress/abort) is not used. */
    public void runPageAnnots(Device dev, Matrix ctm, Object cookie) {
        for (PDFAnnotation a : annots) a.run(dev, ctm);
    }
}
