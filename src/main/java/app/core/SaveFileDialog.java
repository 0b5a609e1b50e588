/*
 * Asks for a file name, prefilled with initName, and reports the outcome through an optional
 * ResultCallback3. Confirm passes the entered name to onSuccess, cancel calls onFailure with an
 * empty string, and both close the dialog. setupViews fills the title and field and wires both
 * buttons through the binding that the base class provides.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.office.word.editer.document.pdf.reader.R;

public final class SaveFileDialog extends BaseDialog<DialogSaveFileBinding> {
    public final String initName;
    public final String defaultText;
    public final ResultCallback3<String> callback;

    public SaveFileDialog(Context context, String initName, String defaultText, ResultCallback3<String> callback) {
        super(context, R.layout.dialog_save_file, R.style.DialogStyle);
        // initName must be non-null because it is put into the text field; defaultText and
        // callback may be null.
        Intrinsics.checkNotNullParameter(initName, "initName");
        this.initName = initName;
        this.defaultText = defaultText;
        this.callback = callback;
    }

    @Override
    public final void setupViews() {
        DialogSaveFileBinding binding = this.binding;
        // Without a binding nothing is filled in or wired, so neither button responds.
        if (binding != null) {
            // A null defaultText leaves the title set by the layout unchanged.
            if (this.defaultText != null) {
                binding.dlgEdittextTitle.setText(this.defaultText);
            }

            binding.dlgEdittextText.setText(this.initName);
            TextView confirmButton = binding.dlgEdittextConfirm;
            Intrinsics.checkNotNullExpressionValue(confirmButton, "dlgEdittextConfirm");
            // The confirm listener reads this dialog's callback only when clicked, and it checks
            // the field for an empty name itself.
            ViewUtils.setOnClickWithCallback(confirmButton, new ConfirmClickListener(binding, this));

            TextView cancelButton = binding.dlgEdittextCancel;
            Intrinsics.checkNotNullExpressionValue(cancelButton, "dlgEdittextCancel");

            // A local class, so that it can reach the dialog's callback through
            // SaveFileDialog.this at click time.
            final class CancelClickListener extends Lambda implements UnaryFunction {
                @Override
                public final Object invoke(Object p1) {
                    Intrinsics.checkNotNullParameter((View) p1, "it");
                    SaveFileDialog dialog = SaveFileDialog.this;
                    ResultCallback3<String> callback = dialog.callback;
                    // Cancel reports an empty string through onFailure rather than onSuccess, so
                    // callers can tell cancel from confirm.
                    if (callback != null) {
                        callback.onFailure("");
                    }
                    // Dismissal comes after the callback, so the callback runs while the dialog is
                    // still showing.
                    dialog.dismiss();
                    return Unit.INSTANCE;
                }

                public CancelClickListener() {
                    super(1);
                }
            }

            ViewUtils.setOnClickWithCallback(cancelButton, new CancelClickListener());
        }
    }
}
