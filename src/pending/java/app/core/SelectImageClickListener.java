package app.core;

import android.view.View;

import com.artifex.sonui.phoenix.pdf.SelectImageDialog;

/**
 * Dispatches on which. 0 calls E0 and 1 calls x0. Any other value falls through to y0.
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
                SelectImageDialog.E0(selectImageDialog, view);
                return;
            case 1:
                SelectImageDialog.x0(selectImageDialog, view);
                return;
            default:
                SelectImageDialog.y0(selectImageDialog, view);
                return;
        }
    }
}
