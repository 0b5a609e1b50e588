package app.core;

import android.app.Dialog;

/** A screen that shows an opening dialog while it prepares a file and then carries on. */
public interface LoadingDialogHost {
    Dialog getOpeningDialog();

    /** Goes on with the file once the dialog is closed. */
    void continueAfterDialog();
}
