package app.core;

import android.view.View;

import com.artifex.sonui.phoenix.pdf.SelectImageDialog;

/**
 * Shared click listener for the image dialog: action 0 browses for an image, and every other value picks the not-approved stamp.
 */
public final class BrowseNotApprovedStampClickListener implements View.OnClickListener {

    public final SelectImageDialog dialog;
    public final int action;

    public BrowseNotApprovedStampClickListener(SelectImageDialog selectImageDialog, int i) {
        this.action = i;
        this.dialog = selectImageDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        SelectImageDialog selectImageDialog = this.dialog;
        switch (i) {
            case 0:
                SelectImageDialog.onBrowseForStampClicked(selectImageDialog, view);
                return;
            default:
                SelectImageDialog.onNotApprovedStampClicked(selectImageDialog, view);
                return;
        }
    }
}
