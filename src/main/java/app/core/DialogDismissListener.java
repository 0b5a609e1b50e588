package app.core;

import android.app.Dialog;
import android.content.DialogInterface;

/** A dialog went away: logged under the dialog's name; the sort dialog also tells its listener it closed. */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final Dialog dialog;
    public final int kind;

    public DialogDismissListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        AnalyticsLogger.logEvent(dialog.getContext(), dialog.getClass().getSimpleName(), "dismiss");
        if (dialog instanceof SortDialog) {
            ((SortDialog) dialog).listener.onClose();
        }
    }
}
