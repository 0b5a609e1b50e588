/*
 * Logs a dismiss event through AnalyticsLogger for the dialog it was built with, naming the source
 * by the dialog's runtime class.
 */
package app.core;

import android.app.Dialog;
import android.content.DialogInterface;

/** Logs that a dialog went away, under the dialog's name. */
public final class DialogDismissLogger implements DialogInterface.OnDismissListener {
    public final Dialog dialog;
    public final int kind;

    public DialogDismissLogger(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Uses the stored dialog, not dialogInterface.
        AnalyticsLogger.logEvent(dialog.getContext(), dialog.getClass().getSimpleName(), "dismiss");
    }
}
