/*
 * Sends a click to one of two static handlers on the edit ribbon fragment, chosen by the action
 * code fixed at construction: 0 picks the first and any other value the second. Each handler
 * receives the fragment and the clicked view.
 */
package app.core;

import android.view.View;

import com.artifex.sonui.phoenix.OfficeCommonEditRibbonFragment;

public final class OfficeEditClickListener implements View.OnClickListener {
    public final int action;
    public final OfficeCommonEditRibbonFragment document;

    public OfficeEditClickListener(OfficeCommonEditRibbonFragment officeCommonEditRibbonFragment, int i) {
        this.action = i;
        this.document = officeCommonEditRibbonFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                OfficeCommonEditRibbonFragment.I0(this.document, view);
                return;
            default:
                OfficeCommonEditRibbonFragment.C0(this.document, view);
                return;
        }
    }
}
