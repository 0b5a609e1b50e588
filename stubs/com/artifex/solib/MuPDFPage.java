// Stand-in for the Artifex document SDK (com.artifex.solib.MuPDFPage): one page of a PDF document.
package com.artifex.solib;

public class MuPDFPage {
    private final SODoc doc;
    private final int pageNumber;
    private Object selectedAnnot;

    public MuPDFPage(SODoc doc, int pageNumber) {
        this.doc = doc;
        this.pageNumber = pageNumber;
    }

    public int getPageNumber() { return pageNumber; }

    /** Selects the annotation added last on this page. */
    public void selectLastAnnot() {
        if (doc instanceof MuPDFDoc) {
            java.util.List<?> annots = ((MuPDFDoc) doc).getAnnotations(pageNumber);
            selectedAnnot = annots.isEmpty() ? null : annots.get(annots.size() - 1);
        }
    }

    public Object getSelectedAnnot() { return selectedAnnot; }
}
