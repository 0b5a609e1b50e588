package app.core;

import android.view.View;

import com.artifex.sonui.phoenix.pdf.SelectImageDialog;

/**
 * Dispatches on which. 0 calls onDraftStampClicked and 1 calls onNotApprovedStampClicked. Any other value falls through to onVoidStampClicked.
 */
public final class SelectImageClickListener implements View.OnClickListener {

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
                SelectImageDialog.onDraftStampClicked(selectImageDialog, view);
                return;
            case 1:
                SelectImageDialog.onNotApprovedStampClicked(selectImageDialog, view);
                return;
            default:
                SelectImageDialog.onVoidStampClicked(selectImageDialog, view);
                return;
        }
    }
}
