/*
 * Handles the confirm button of the save-file dialog. It passes the typed name to the dialog's
 * callback and closes the dialog, or it shows a toast and leaves the dialog open when the field is
 * empty.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.Toast;

import com.office.word.editer.document.pdf.reader.R;

public final class ConfirmClickListener extends Lambda implements UnaryFunction {
    public final DialogSaveFileBinding binding;
    public final SaveFileDialog dialog;

    public ConfirmClickListener(DialogSaveFileBinding binding, SaveFileDialog dialog) {
        // Arity 1: the Kotlin Lambda is invoked with the clicked View.
        super(1);
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((View) p1, "it");
        DialogSaveFileBinding binding = this.binding;
        boolean isEmpty = true;
        // Only an exactly empty text counts as empty, so a name made only of spaces is accepted.
        if (!Intrinsics.areEqual(binding.dlgEdittextText.getText().toString(), "")) {
            isEmpty = false;
        }

        SaveFileDialog dialog = this.dialog;
        if (!isEmpty) {
            ResultCallback3<String> callback = dialog.callback;
            // With no callback the dialog still closes, and the name goes nowhere.
            if (callback != null) {
                callback.onSuccess(binding.dlgEdittextText.getText().toString());
            }

            dialog.dismiss();
        } else {
            Toast.makeText(dialog.getContext(), dialog.getContext().getString(R.string.file_name_not_empty), Toast.LENGTH_SHORT).show();
        }

        return Unit.INSTANCE;
    }
}
