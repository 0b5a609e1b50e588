/*
 * On dismissal of an AuthorDialog, logs an analytics dismiss event and then reports false to the
 * dialog's callback when one is set.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.DialogInterface;

public final class AuthorDialogDismissListener implements DialogInterface.OnDismissListener {
    public final AuthorDialog owner;

    public AuthorDialogDismissListener(AuthorDialog authorDialog) {
        this.owner = authorDialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        AuthorDialog authorDialog = this.owner;
        // The owner check runs before the dialog is used, so a null owner fails with an exception
        // before anything is logged.
        Intrinsics.checkNotNullParameter(authorDialog, "this$0");
        AnalyticsLogger.logEvent(authorDialog.getContext(), "AuthorDialog", "dismiss");
        DialogCallback callback = authorDialog.callback;
        if (callback == null) {
            return;
        }
        callback.onResult(false);
    }
}
