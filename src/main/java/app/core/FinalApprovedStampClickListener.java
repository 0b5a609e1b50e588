/*
 * Forwards a click and its view from a SelectImageDialog control to one of two static stamp
 * handlers on that dialog. The handler is chosen by the action number fixed at construction.
 */
package app.core;

import android.view.View;

import com.artifex.sonui.phoenix.pdf.SelectImageDialog;

public final class FinalApprovedStampClickListener implements View.OnClickListener {
    public final int action;
    public final SelectImageDialog dialog;

    /**
     * The dialog is held by a final field for as long as the listener itself is referenced, and
     * the action number never changes afterwards.
     */
    public FinalApprovedStampClickListener(SelectImageDialog selectImageDialog, int action) {
        this.action = action;
        this.dialog = selectImageDialog;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        SelectImageDialog selectImageDialog = this.dialog;
        // Action 0 picks the final stamp; every other value the approved stamp.
        switch (action) {
            case 0:
                SelectImageDialog.onFinalStampClicked(selectImageDialog, view);
                return;
            default:
                SelectImageDialog.onApprovedStampClicked(selectImageDialog, view);
                return;
        }
    }
}
