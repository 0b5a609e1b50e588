package app.core;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.office.word.editer.document.pdf.reader.R;

/**
 * Asks whether to leave with unsaved changes, under the given title and message. Yes reports true
 * to the callback's onSuccess, No false to its onFailure; either closes the dialog.
 */
public final class ExitConfirmDialog extends Dialog {
    public final String title;
    public final String message;
    public final ResultCallback3 callback;

    public ExitConfirmDialog(Context context, String title, String message, ResultCallback3 callback) {
        super(context, R.style.DialogStyle);
        this.title = title;
        this.message = message;
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm_delete);
        ((TextView) findViewById(R.id.tv_confirm_title)).setText(title);
        ((TextView) findViewById(R.id.tv_confirm_message)).setText(message);
        findViewById(R.id.tv_confirm_yes).setOnClickListener(v -> {
            dismiss();
            callback.onSuccess(Boolean.TRUE);
        });
        findViewById(R.id.tv_confirm_no).setOnClickListener(v -> {
            dismiss();
            callback.onFailure(Boolean.FALSE);
        });
    }
}
