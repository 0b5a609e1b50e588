// Stand-in for the Artifex document SDK (com.artifex.sonui.editor.DocPdfPageView): one page of a PDF on screen.
package com.artifex.sonui.editor;

import android.content.Context;

import com.artifex.solib.SODoc;

public class DocPdfPageView extends DocPageView {
    private final DocView mDocView;

    public DocPdfPageView(Context context) {
        this(context, null, null, 0);
    }

    public DocPdfPageView(Context context, DocView docView, SODoc doc, int pageNumber) {
        super(context, doc, pageNumber);
        mDocView = docView;
    }

    /** The page container (a DocPdfView) this page is shown in. */
    public DocView getDocView() { return mDocView; }
}
