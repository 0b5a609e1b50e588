package app.core;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touching the signature canvas hides the hint and the colour panel and enables confirm (in the
 * app's blue). The touch still goes on to the drawing view.
 */
public final class SignatureTouchListener implements View.OnTouchListener {
    public final SignatureDialog dialog;
    public final DialogSignatureBinding binding;

    public SignatureTouchListener(SignatureDialog dialog, DialogSignatureBinding binding) {
        this.dialog = dialog;
        this.binding = binding;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        ViewUtils.hide(binding.tvSignHint);
        ViewUtils.hide(binding.lnSignColor);
        binding.tvSignalConfirm.setEnabled(true);
        binding.tvSignalConfirm.setTextColor(ColorUtils.getColor(dialog.getContext().getResources(),
                com.office.word.editer.document.pdf.reader.R.color.sign_blue));
        return false;
    }
}
