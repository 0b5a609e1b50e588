/*
 * Logs an analytics "start" event, named after the dialog's runtime class, whenever the dialog is
 * shown.
 */
package app.core;

import android.app.Dialog;
import android.content.DialogInterface;

/** Logs that a dialog came up, under the dialog's name. */
public final class DialogShowLogger implements DialogInterface.OnShowListener {
    public final Dialog dialog;
    public final int kind;

    public DialogShowLogger(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // Uses the stored dialog, not the argument, for both the context and the name.
        AnalyticsLogger.logEvent(dialog.getContext(), dialog.getClass().getSimpleName(), "start");
    }
}
