/*
 * One listener class serves three stamp buttons. The int given to the constructor fixes which
 * static SelectImageDialog handler runs, and the handler receives the dialog and the clicked view.
 */
package app.core;

import android.view.View;

import com.artifex.sonui.phoenix.pdf.SelectImageDialog;

/**
 * Dispatches on which: 0 the not-for-public-release stamp, 1 the cross stamp, any other value the draft stamp.
 */
public final class SelectImageClickListener implements View.OnClickListener {

    /**
     * Set once per button; it picks the handler in onClick.
     */
    public final int which;
    public final SelectImageDialog dialog;

    public SelectImageClickListener(SelectImageDialog selectImageDialog, int i) {
        this.which = i;
        this.dialog = selectImageDialog;
    }

    public final void onClick(View view) {
        int i = this.which;
        SelectImageDialog selectImageDialog = this.dialog;
        switch (i) {
            case 0:
                SelectImageDialog.onNotForPublicReleaseStampClicked(selectImageDialog, view);
                return;
            case 1:
                SelectImageDialog.onCrossStampClicked(selectImageDialog, view);
                return;
            // Any value other than 0 or 1, such as 2 or -1, falls through to the draft stamp.
            default:
                SelectImageDialog.onDraftStampClicked(selectImageDialog, view);
                return;
        }
    }
}
