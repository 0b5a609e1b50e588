package app.core;

import android.view.View;

import com.artifex.sonui.phoenix.pdf.SelectImageDialog;

/**
 * One listener class serves several views; index picks the handler, and any index other than 0 or
 * 1 goes to the for-public-release stamp.
 */
public final class ConfidentialCompletedPublicStampClickListener implements View.OnClickListener {
    public final int index;
    public final SelectImageDialog dialog;

    public ConfidentialCompletedPublicStampClickListener(SelectImageDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                SelectImageDialog.onConfidentialStampClicked(dialog, view);
                break;
            case 1:
                SelectImageDialog.onCompletedStampClicked(dialog, view);
                break;
            default:
                SelectImageDialog.onForPublicReleaseStampClicked(dialog, view);
                break;
        }
    }
}
