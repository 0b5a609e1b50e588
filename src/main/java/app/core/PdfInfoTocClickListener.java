package app.core;

import android.view.View;

import com.artifex.sonui.phoenix.PDFDocumentFragment;

/**
 * One listener class serves two fragment clicks, and action picks the handler: 0 the info widget's
 * (o1), any other the table-of-contents button's (j1). The PDF fragment's companion lists its
 * handlers in the order of their short names, anchored by its one focus (k1) and one editor-action
 * (p1) handler: j1 is the second, o1 the seventh.
 */
public final class PdfInfoTocClickListener implements View.OnClickListener {
	public final int action;
	public final PDFDocumentFragment fragment;

    public PdfInfoTocClickListener(PDFDocumentFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (this.action) {
            case 0:
                PDFDocumentFragment.Companion.onInfoWidgetClick(this.fragment, v);
                break;
            // Every action other than 0 goes to the table-of-contents handler.
            default:
                PDFDocumentFragment.Companion.onTocButtonClick(this.fragment, v);
                break;
        }
    }
}
