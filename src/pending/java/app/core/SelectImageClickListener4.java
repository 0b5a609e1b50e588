package app.core;

import android.view.View;

import com.artifex.sonui.phoenix.pdf.SelectImageDialog;

/**
 * One listener class for two views, chosen by the action given at construction.
 */
public final class SelectImageClickListener4 implements View.OnClickListener {
    public final int action;
    public final SelectImageDialog dialog;

    public SelectImageClickListener4(SelectImageDialog selectImageDialog, int action) {
        this.action = action;
        this.dialog = selectImageDialog;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        SelectImageDialog selectImageDialog = this.dialog;
        // Action 0 calls z0; every other value calls u0.
        switch (action) {
            case 0:
                SelectImageDialog.z0(selectImageDialog, view);
                return;
            default:
                SelectImageDialog.u0(selectImageDialog, view);
                return;
        }
    }
}
