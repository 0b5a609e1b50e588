/*
 * Sends a click to one of five static handlers on the document fragment, chosen by the action code
 * fixed at construction. Codes 0 through 3 each have their own handler, and every other value goes
 * to the default one. Each handler receives the fragment and the clicked view.
 */
package app.core;

import android.view.View;

import com.artifex.sonui.phoenix.DocumentFragment;

public final class FragmentClickListener3 implements View.OnClickListener {
    public final int action;
    public final DocumentFragment document;

    public FragmentClickListener3(DocumentFragment document2, int i) {
        this.action = i;
        this.document = document2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                DocumentFragment.J0(this.document, view);
                return;
            case 1:
                DocumentFragment.c1(this.document, view);
                return;
            case 2:
                DocumentFragment.G0(this.document, view);
                return;
            case 3:
                DocumentFragment.H0(this.document, view);
                return;
            // Any action outside 0 to 3, negatives included, comes here.
            default:
                DocumentFragment.P0(this.document, view);
                return;
        }
    }
}
