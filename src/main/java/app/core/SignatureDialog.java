/*
 * Shows a dialog for drawing a signature and reports the outcome through a Listener. setupViews
 * wires every control in the bound layout: a color panel that starts hidden and is toggled by
 * ToggleColorPanel through a shared IntHolder, four color buttons that set the brush color and
 * hide the panel, an erase button, and buttons that request the signature list, confirm the
 * drawing or cancel. Each of those last three buttons calls its Listener method before dismissing
 * the dialog. The dialog is not cancelable, so back presses and outside touches cannot close it.
 */
package app.core;

import com.raed.drawingview.DrawingBrush;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.office.word.editer.document.pdf.reader.R;
import com.raed.drawingview.DrawingView;

public final class SignatureDialog extends BaseDialog<DialogSignatureBinding> {
    /**
     * Receives the three exit outcomes; each one is called before dismiss().
     */
    public final Listener listener;
    public static final int DEFAULT_STATE = 0;

    /**
     * Inflates the dialog_signature layout with DialogStyle. Each exit button calls the listener
     * directly, so a null listener makes those clicks throw.
     */
    public SignatureDialog(Context context, Listener listener) {
        super(context, R.layout.dialog_signature, R.style.DialogStyle);
        this.listener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void setupViews() {
        DialogSignatureBinding binding = this.binding;
        // Without a binding, no view is configured and no click handler is attached.
        if (binding == null) return;
        DialogSignatureBinding bindingF = binding;
        LinearLayout lnSignColor = bindingF.lnSignColor;
        Intrinsics.checkNotNullExpressionValue(lnSignColor, "lnSignColor");
        ViewUtils.hide(lnSignColor);

        // Panel toggle state shared with ToggleColorPanel; a value of 0 means the next toggle
        // click shows the panel.
        IntHolder colorState = new IntHolder();

        DrawingView drawingView = bindingF.drawingView;
        // This same brush instance is handed to all four color handlers below.
        DrawingBrush brush = drawingView.getBrushSettings();
        brush.setBrushType(0);
        brush.setBrushSize(0.05f);
        drawingView.setOnTouchListener(new SignatureTouchListener(this, bindingF));

        // Clear button
        ImageView ivErase = bindingF.ivErase;
        Intrinsics.checkNotNullExpressionValue(ivErase, "ivErase");
        // Erase handler: after the drawing view call, it shows the hint again, closes the color
        // panel, and greys out and disables the confirm button, so confirm cannot be pressed while
        // it stays disabled.
        final class EraseClick extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object arg) {
                View it = (View) arg;
                Intrinsics.checkNotNullParameter(it, "it");
                bindingF.drawingView.a();
                TextView tvSignHint = bindingF.tvSignHint;
                Intrinsics.checkNotNullExpressionValue(tvSignHint, "tvSignHint");
                ViewUtils.show(tvSignHint);
                LinearLayout lnSignColorView = bindingF.lnSignColor;
                Intrinsics.checkNotNullExpressionValue(lnSignColorView, "lnSignColor");
                ViewUtils.hide(lnSignColorView);
                int grey = ColorUtils.getColor(SignatureDialog.this.getContext().getResources(), R.color.text_888);
                TextView confirm = bindingF.tvSignalConfirm;
                confirm.setTextColor(grey);
                confirm.setEnabled(false);
                return Unit.INSTANCE;
            }

            public EraseClick() {
                super(1);
            }
        }
        ViewUtils.setOnClickWithCallback(ivErase, new EraseClick());

        // Color panel toggle
        ImageView ivSignColor = bindingF.ivSignColor;
        Intrinsics.checkNotNullExpressionValue(ivSignColor, "ivSignColor");
        ViewUtils.setOnClickWithCallback(ivSignColor, new ToggleColorPanel(colorState, bindingF));

        // Sign list
        ImageView ivSignList = bindingF.ivSignList;
        Intrinsics.checkNotNullExpressionValue(ivSignList, "ivSignList");
        // Logs the click, closes the color panel, then calls the listener before dismissing, so
        // the listener runs while the dialog is still showing.
        final class SignListClick extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object arg) {
                View it = (View) arg;
                Intrinsics.checkNotNullParameter(it, "it");
                SignatureDialog dialog = SignatureDialog.this;
                AnalyticsLogger.logEvent(dialog.getContext(), "SignatureDialog", "click_sign_list");
                LinearLayout lnSignColorView = bindingF.lnSignColor;
                Intrinsics.checkNotNullExpressionValue(lnSignColorView, "lnSignColor");
                ViewUtils.hide(lnSignColorView);
                dialog.listener.onSignListRequested(dialog);
                dialog.dismiss();
                return Unit.INSTANCE;
            }

            public SignListClick() {
                super(1);
            }
        }
        ViewUtils.setOnClickWithCallback(ivSignList, new SignListClick());

        // Each color button gets its own handler bound to this binding, brush and dialog; the
        // handlers differ only in the color resource they apply.
        ImageView ivRed = bindingF.ivSignColorRed;
        Intrinsics.checkNotNullExpressionValue(ivRed, "ivSignColorRed");
        ViewUtils.setOnClickWithCallback(ivRed, new SetColorRed(bindingF, brush, this));

        ImageView ivOrange = bindingF.ivSignColorOrange;
        Intrinsics.checkNotNullExpressionValue(ivOrange, "ivSignColorOrange");
        ViewUtils.setOnClickWithCallback(ivOrange, new SetColorOrange(bindingF, brush, this));

        ImageView ivBlue = bindingF.ivSignColorBlue;
        Intrinsics.checkNotNullExpressionValue(ivBlue, "ivSignColorBlue");
        ViewUtils.setOnClickWithCallback(ivBlue, new SetColorBlue(bindingF, brush, this));

        ImageView ivBlack = bindingF.ivSignColorBlack;
        Intrinsics.checkNotNullExpressionValue(ivBlack, "ivSignColorBlack");
        ViewUtils.setOnClickWithCallback(ivBlack, new SetColorBlack(bindingF, brush, this));

        // Confirm
        TextView tvSignalConfirm = bindingF.tvSignalConfirm;
        Intrinsics.checkNotNullExpressionValue(tvSignalConfirm, "tvSignalConfirm");
        // Logs the click, passes the bitmap read from the drawing view to onSignatureConfirmed,
        // then dismisses. If that bitmap is null, the null check throws before the listener runs.
        final class ConfirmClick extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object arg) {
                View it = (View) arg;
                Intrinsics.checkNotNullParameter(it, "it");
                SignatureDialog dialog = SignatureDialog.this;
                AnalyticsLogger.logEvent(dialog.getContext(), "SignatureDialog", "click_sign_confirm");
                Bitmap signBitmap = bindingF.drawingView.a;
                Intrinsics.checkNotNullExpressionValue(signBitmap, "drawingView.exportDrawingWithoutBackground()");
                dialog.listener.onSignatureConfirmed(signBitmap);
                dialog.dismiss();
                return Unit.INSTANCE;
            }

            public ConfirmClick() {
                super(1);
            }
        }
        ViewUtils.setOnClickWithCallback(tvSignalConfirm, new ConfirmClick());

        // Cancel
        TextView tvSignalCancel = bindingF.tvSignalCancel;
        Intrinsics.checkNotNullExpressionValue(tvSignalCancel, "tvSignalCancel");
        // Cancel reports onDismiss before dismissing and, unlike the other exit buttons, logs
        // nothing.
        final class CancelClick extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object arg) {
                View it = (View) arg;
                Intrinsics.checkNotNullParameter(it, "it");
                SignatureDialog dialog = SignatureDialog.this;
                dialog.listener.onDismiss();
                dialog.dismiss();
                return Unit.INSTANCE;
            }

            public CancelClick() {
                super(1);
            }
        }
        ViewUtils.setOnClickWithCallback(tvSignalCancel, new CancelClick());

        setOnDismissListener(new DismissListener(this, 2));
        // With cancelling turned off, the dialog closes only through dismiss() calls, such as the
        // ones the three exit buttons make.
        setCancelable(false);
    }

    /**
     * Callbacks for the dialog's three exit paths: the signature list, confirm with the drawn
     * bitmap, and cancel.
     */
    public interface Listener {
        void onSignListRequested(SignatureDialog dialog);
        void onSignatureConfirmed(Bitmap bitmap);
        void onDismiss();
    }
}
