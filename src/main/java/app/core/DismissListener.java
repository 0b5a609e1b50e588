package app.core;

import android.content.DialogInterface;

/**
 * A dialog's dismiss listener, told by its case what to do: case 0 releases the player it holds,
 * case 2 tells the signature dialog's listener that the dialog is gone.
 */
public final class DismissListener implements DialogInterface.OnDismissListener {
    public final Object target;
    public final int kind;

    public DismissListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        switch (kind) {
            case 0:
                ((com.google.android.exoplayer2.Player) target).release();
                break;
            case 2:
                ((SignatureDialog) target).listener.onDismiss();
                break;
            default:
                break;
        }
    }
}
