/*
 * Shows a two-button confirm dialog whose title and message depend on favouriteMode and whose
 * answer goes to a ResultCallback3. Yes goes through resultListener to the callback's onSuccess
 * with true. No calls the callback's onFailure with false directly. Both buttons dismiss the
 * dialog after reporting.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.util.Consumer;

import com.office.word.editer.document.pdf.reader.R;

/**
 * Asks to confirm a delete, or (favourite mode) the removal of a favourite. Yes reports true to the
 * callback before the dialog closes; No reports false.
 */
public final class ConfirmDialog extends Dialog {
    public final boolean favouriteMode;
    public final ResultCallback3<Boolean> callback;
    public final Consumer<Boolean> resultListener;

    /**
     * The two-argument form is delete mode, since favouriteMode is false.
     */
    public ConfirmDialog(Context context, ResultCallback3<Boolean> callback) {
        this(context, false, callback);
    }

    public ConfirmDialog(Context context, boolean favouriteMode, ResultCallback3<Boolean> callback) {
        super(context, R.style.DialogStyle);
        this.favouriteMode = favouriteMode;
        this.callback = callback;
        // The method reference binds callback here, so resultListener.accept(value) calls
        // callback.onSuccess(value).
        this.resultListener = callback::onSuccess;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm_delete);
        TextView title = findViewById(R.id.tv_confirm_title);
        TextView message = findViewById(R.id.tv_confirm_message);
        // favouriteMode true gives the un_favour title and the confirm_unfavourite message; false
        // gives the delete title and message.
        title.setText(favouriteMode ? R.string.un_favour : R.string.delete);
        message.setText(favouriteMode ? R.string.confirm_unfavourite : R.string.confirm_delete);
        findViewById(R.id.tv_confirm_yes).setOnClickListener((View v) -> {
            resultListener.accept(Boolean.TRUE);
            // dismiss comes after the callback, so the callback runs while the dialog is still
            // showing.
            dismiss();
        });
        findViewById(R.id.tv_confirm_no).setOnClickListener((View v) -> {
            callback.onFailure(Boolean.FALSE);
            dismiss();
        });
    }
}
