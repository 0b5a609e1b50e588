/*
 * Builds a replace-or-keep question on the shared confirm-delete layout, swapping in its own title
 * and a message that names the existing file.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.office.word.editer.document.pdf.reader.R;

import java.io.File;

/**
 * Asks whether a file that already exists is to be replaced. Yes reports true to the callback,
 * no reports false; both close the dialog.
 */
public final class FileExistsDialog extends Dialog {
    public final File file;
    public final ResultCallback3<Boolean> callback;

    public FileExistsDialog(Context context, File file, ResultCallback3<Boolean> callback) {
        super(context, R.style.DialogStyle);
        this.file = file;
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the views are looked up, since findViewById finds nothing
        // until the content view exists.
        setContentView(R.layout.dialog_confirm_delete);
        ((TextView) findViewById(R.id.tv_confirm_title)).setText(R.string.h6_file_exists_title);
        ((TextView) findViewById(R.id.tv_confirm_message)).setText(getContext().getString(R.string.h6_file_exists_message, file.getName()));
        findViewById(R.id.tv_confirm_yes).setOnClickListener((View v) -> {
            callback.onSuccess(Boolean.TRUE);
            dismiss();
        });
        // Declining goes through onFailure, not onSuccess with false, so a caller tells the two
        // answers apart by which method is called as well as by the value.
        findViewById(R.id.tv_confirm_no).setOnClickListener((View v) -> {
            callback.onFailure(Boolean.FALSE);
            dismiss();
        });
    }
}
