/*
 * Rating prompt on BaseDialog's binding: setupViews fills the title and message and hooks up the
 * rating bar, and a user's pick closes the dialog and then reaches the listener.
 */
package app.core;

import android.content.Context;

import com.office.word.editer.document.pdf.reader.R;

/**
 * The rating prompt of the home screen: a star pick closes it and goes to the listener.
 */
public final class IntroDialog extends BaseDialog<DialogRateBinding> {
    public final IntroDialogListener listener;

    public IntroDialog(Context context, IntroDialogListener listener) {
        super(context, R.layout.dialog_rate, R.style.DialogStyle);
        this.listener = listener;
    }

    @Override
    public void setupViews() {
        DialogRateBinding b = this.binding;
        if (b == null) {
            return;
        }
        b.titleView.setText(R.string.rate_title);
        b.priceView.setText(R.string.rate_message);
        b.ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            // Changes made by code and a zero rating are ignored; the cast truncates, so 3.5 stars
            // arrives as 3.
            if (fromUser && rating > 0f) {
                dismiss();
                listener.onRated((int) rating);
            }
        });
    }
}
