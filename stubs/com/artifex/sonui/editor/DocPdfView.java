// Stand-in for the Artifex document SDK (com.artifex.sonui.editor.DocPdfView): the page container of a PDF view.
package com.artifex.sonui.editor;

import android.content.Context;

public class DocPdfView extends DocView {
    private final DocumentViewPdf mDocumentView;

    public DocPdfView(Context context) {
        this(context, null);
    }

    public DocPdfView(Context context, DocumentViewPdf documentView) {
        super(context);
        mDocumentView = documentView;
    }

    public DocumentViewPdf getDocumentView() {
        return mDocumentView;
    }

    @Override
    public int getMostVisiblePage() {
        return mDocumentView != null ? mDocumentView.getCurrentPage() : super.getMostVisiblePage();
    }
}
