package app.core;

import android.content.DialogInterface;

/** Closes a dialog once its step is over (kind 0 dismisses it). */
public final class PostExecuteRunnable implements Runnable {
    public final DialogInterface dialog;
    public final int kind;

    public PostExecuteRunnable(DialogInterface dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void run() {
        dialog.dismiss();
    }
}
