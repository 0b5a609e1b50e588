/*
 * Click listener for a DocumentFragment that passes the fragment and the clicked view to one of
 * five static DocumentFragment methods. The method is picked by an action number fixed at
 * construction.
 */
package app.core;

import android.view.View;

import com.artifex.sonui.phoenix.DocumentFragment;

public final class DocumentClickListener implements View.OnClickListener {
    public final int action;
    public final DocumentFragment fragment;

    public DocumentClickListener(DocumentFragment documentFragment, int action) {
        this.action = action;
        this.fragment = documentFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        DocumentFragment documentFragment = this.fragment;
        // Actions 0 to 3 select N0, v0, L0 and s0 in that order; any other value, including
        // negatives, goes to t0.
        switch (action) {
            case 0:
                DocumentFragment.N0(documentFragment, view);
                return;
            case 1:
                DocumentFragment.v0(documentFragment, view);
                return;
            case 2:
                DocumentFragment.L0(documentFragment, view);
                return;
            case 3:
                DocumentFragment.s0(documentFragment, view);
                return;
            default:
                DocumentFragment.t0(documentFragment, view);
                return;
        }
    }
}
