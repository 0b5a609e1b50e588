/*
 * Turns a tap on one of the stamp chooser's buttons into a call to the matching static handler on
 * SelectImageDialog, passing along the dialog and the tapped view. Each button gets its own
 * listener with an index fixed at construction.
 */
package app.core;

import android.view.View;

import com.artifex.sonui.phoenix.pdf.SelectImageDialog;

/** A stamp button of the stamp chooser: 0 tick, 1 for comment, any other value void. */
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
                SelectImageDialog.onTickStampClicked(dialog, view);
                return;
            case 1:
                SelectImageDialog.onForCommentStampClicked(dialog, view);
                return;
            default:
                SelectImageDialog.onVoidStampClicked(dialog, view);
        }
    }
}
