/*
 * Dialog that asks for a decimal number and returns it as a float. initView wires the close button
 * to dismiss, sets the title, pre-fills the input with initialValue, and switches the input to a
 * decimal keyboard. On confirm it parses the typed text, treating a comma as the decimal point,
 * passes the value to the callback, and dismisses. Empty or unparseable text shows a toast and
 * leaves the dialog open. Every view in the binding is null-checked on its own, so missing views
 * are skipped.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.text.Editable;
import android.text.InputType;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.office.word.editer.document.pdf.reader.R;

import java.text.DecimalFormat;

public final class GoToPageDialog extends BaseDialog<DialogGoToPageBinding> {
    /**
     * When null, confirming only dismisses the dialog.
     */
    public final ChoiceCallback<Float> callback;
    public final float initialValue;

    public GoToPageDialog(androidx.fragment.app.FragmentActivity fragmentManager, float initialValue, ChoiceCallback callback) {
        super(fragmentManager, R.layout.dialog_go_to_page, R.style.DialogStyle);
        this.initialValue = initialValue;
        this.callback = callback;
    }

    @Override
    public final void initView() {
        TextView titleView;
        TextView inputView;
        TextView valueView;
        TextView closeView;
        DialogGoToPageBinding dialogGoToPageBinding = this.binding;
        if (!(dialogGoToPageBinding == null || (closeView = dialogGoToPageBinding.closeButton) == null)) {

            // A one-argument function object for the click helper; it ignores its argument and
            // returns Unit.
            class DismissClick extends Lambda implements UnaryFunction {
                DismissClick() {
                    super(1);
                }

                @Override
                public final Object invoke(Object o) {
                    GoToPageDialog.this.dismiss();
                    return Unit.INSTANCE;
                }
            }

            ViewUtils.setOnClickWithCallback(closeView, new DismissClick());
        }
        DialogGoToPageBinding dialogGoToPageBinding2 = this.binding;
        TextView confirmView = null;
        if (dialogGoToPageBinding2 != null) {
            titleView = dialogGoToPageBinding2.titleView;
        } else {
            titleView = null;
        }
        if (titleView != null) {
            titleView.setText(getContext().getString(R.string.choose_size));
        }
        DialogGoToPageBinding dialogGoToPageBinding3 = this.binding;
        if (!(dialogGoToPageBinding3 == null || (valueView = dialogGoToPageBinding3.input) == null)) {
            // "#.##" keeps at most two decimals and drops trailing zeros: 12.0 shows "12" and 2.5
            // shows "2.5". The default locale's separator is used, so the text may contain a
            // comma, which the confirm handler maps back to a point.
            valueView.setText(new DecimalFormat("#.##").format(Float.valueOf(this.initialValue)));
        }
        DialogGoToPageBinding dialogGoToPageBinding4 = this.binding;
        // Without the signed flag the keyboard offers no minus sign.
        if (!(dialogGoToPageBinding4 == null || (inputView = dialogGoToPageBinding4.input) == null)) {
            // decimal number input
            inputView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
        DialogGoToPageBinding dialogGoToPageBinding5 = this.binding;
        if (!(dialogGoToPageBinding5 == null || (confirmView = dialogGoToPageBinding5.confirmButton) == null)) {

            class GoClick extends Lambda implements UnaryFunction {
                GoClick() {
                    super(1);
                }

                @Override
                public final Object invoke(Object o) {
                    String str;
                    EditText editText;
                    Editable text;
                    GoToPageDialog dialog = GoToPageDialog.this;
                    DialogGoToPageBinding dialogGoToPageBinding = dialog.binding;
                    // The text is read fresh at click time, so it reflects what the user typed,
                    // not initialValue.
                    if (dialogGoToPageBinding == null || (editText = dialogGoToPageBinding.input) == null || (text = editText.getText()) == null) {
                        str = null;
                    } else {
                        str = text.toString();
                    }
                    // Empty input shows a toast and returns without dismissing, so the user can
                    // correct it.
                    if (str == null || str.length() == 0) {
                        Toast.makeText(dialog.getContext(), dialog.getContext().getString(R.string.author_must_not_empty), Toast.LENGTH_SHORT).show();
                    } else {
                        ChoiceCallback<Float> callback3 = dialog.callback;
                        if (callback3 != null) {
                            DialogGoToPageBinding dialogGoToPageBinding2 = dialog.binding;
                            EditText editText2;
                            Editable text2;
                            String str2;
                            float value;
                            // If the binding or input has gone by now, 0 is reported instead of
                            // parsing.
                            if (dialogGoToPageBinding2 == null || (editText2 = dialogGoToPageBinding2.input) == null || (text2 = editText2.getText()) == null || (str2 = text2.toString()) == null) {
                                value = 0.0F;
                            } else {
                                try {
                                    // "2,5" becomes "2.5" and parses to 2.5. "1,2,3" becomes
                                    // "1.2.3" and throws, reaching the toast below.
                                    value = Float.parseFloat(str2.replace(',', '.'));
                                } catch (NumberFormatException e) {
                                    Toast.makeText(dialog.getContext(), dialog.getContext().getString(R.string.author_must_not_empty), Toast.LENGTH_SHORT).show();
                                    // Returning here skips both the callback and dismiss, so the
                                    // dialog stays open.
                                    return Unit.INSTANCE;
                                }
                            }
                            callback3.onResult(value);
                        }
                        // Dismiss also runs when no callback is set.
                        dialog.dismiss();
                    }
                    return Unit.INSTANCE;
                }
            }

            ViewUtils.setOnClickWithCallback(confirmView, new GoClick());
        }
    }
}
