/*
 * Serves two ribbon buttons with one click listener class. It forwards the document view and the
 * clicked view to one of two static CommonOfficeRibbonFragment handlers, chosen by actionId.
 */
package app.core;

import android.view.View;

import com.artifex.sonui.editor.DocumentViewOffice;
import com.artifex.sonui.phoenix.CommonOfficeRibbonFragment;

public final class RibbonClickListener2 implements View.OnClickListener {
    public final int actionId;
    public final DocumentViewOffice documentView;

    public RibbonClickListener2(DocumentViewOffice documentViewOffice, int i) {
        this.actionId = i;
        this.documentView = documentViewOffice;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                CommonOfficeRibbonFragment.r0(this.documentView, view);
                return;
            // Any id other than 0, not only 1, takes this branch.
            default:
                CommonOfficeRibbonFragment.t0(this.documentView, view);
                return;
        }
    }
}
