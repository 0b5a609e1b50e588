package app.core;

import android.app.AlertDialog;
import android.content.Context;

import kotlin.jvm.functions.Function0;

/**
 * A message with one OK button; OK runs the given action.
 */
public final class MessageDialog extends AlertDialog {
    public MessageDialog(Context context, String message, Function0<?> action) {
        super(context);
        setMessage(message);
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), (dialog, which) -> action.invoke());
    }
}
