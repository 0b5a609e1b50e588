package app.core;

import android.view.View;

import com.artifex.sonui.phoenix.pdf.SelectImageDialog;

/** A stamp button of the stamp chooser: 0 confidential, 1 approved, any other value final. */
public final class StampChooserClickListener implements View.OnClickListener {
    public final SelectImageDialog dialog;
    public final int which;

    public StampChooserClickListener(SelectImageDialog dialog, int which) {
        this.dialog = dialog;
        this.which = which;
    }

    @Override
    public void onClick(View view) {
        switch (which) {
            case 0:
                SelectImageDialog.onConfidentialStampClicked(dialog, view);
                return;
            case 1:
                SelectImageDialog.onApprovedStampClicked(dialog, view);
                return;
            default:
                SelectImageDialog.onFinalStampClicked(dialog, view);
        }
    }
}
