package app.core;

import android.view.View;

import com.artifex.sonui.phoenix.PDFDocumentFragment;

/**
 * One listener class serves two fragment clicks, and action picks the handler.
 */
public final class FragmentClickListener2 implements View.OnClickListener {
	public final int action;
	public final PDFDocumentFragment fragment;

    public FragmentClickListener2(PDFDocumentFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (this.action) {
            case 0:
                PDFDocumentFragment.o1(this.fragment, v);
                break;
            // Every action other than 0 goes to j1.
            default:
                PDFDocumentFragment.j1(this.fragment, v);
                break;
        }
    }
}
