/*
 * Sets or changes the password of the PDF whose path arrives as the keyPath argument. initData
 * probes the file without a password, and a BadPasswordException sets a shared BooleanHolder that
 * reveals the current-password row and makes all three fields required before submit enables. Text
 * watchers keep the submit button and error highlights in step. The submit handler checks an
 * eight-character minimum and a matching confirmation before starting a PdfPasswordProtector.
 * While it runs, submitEnabled is false, so repeat taps and the ivPassBack arrow are ignored.
 * goBack shows a full-screen ad and calls the base goBack only once that ad is dismissed or fails.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.os.BaseBundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import com.artifex.sonui.editor.Utilities;
import com.meltato.sdk.common.sdk_ads.BaseSdkController;
import com.meltato.sdk.common.sdk_ads.listener.CommonAdsListenerAdapter;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsLayoutType;
import com.office.word.editer.document.pdf.reader.R;

import java.io.File;

public final class PdfPasswordSetFragment extends BaseBindingFragment<FragmentSetPasswordBinding> {
    public static final int MODE_DEFAULT = 0;

    public InstanceRef<PdfPasswordSetFragment> instanceRef;

    /**
     * True until a valid submit starts protection; the submit and ivPassBack handlers both do
     * nothing while it is false, and no code in this class sets it back to true.
     */
    public boolean submitEnabled = true;

    @Override
    public final String getScreenTitle() {
        return "PDFPasswordSetFm";
    }

    /**
     * The returned id is passed as both placement arguments of the banner request made at the end
     * of initData.
     */
    @Override
    public final String getAdPlacement() {
        return "pdf_password";
    }

    public PdfPasswordSetFragment() {
        super(R.layout.fragment_set_password);
    }

    public String pendingPassword = "";

    /**
     * Runs in a fixed order: probe the file, wire the back button, then configure fields,
     * listeners and the banner ad, but only if the binding exists. The probe must come first
     * because every watcher and the submit handler read loadFlag.
     */
    @Override
    public final void initData() {
        String keyPath;
        BaseBundle args = getArguments();

        // A missing bundle or missing key leaves keyPath null, which skips the probe, so loadFlag
        // stays false and the screen behaves as for an unprotected file.
        keyPath = args != null ? args.getString("keyPath") : null;

        // A mutable holder rather than a local boolean, so the anonymous watchers, the submit
        // handler and the protector it starts all share one flag.
        BooleanHolder loadFlag = new BooleanHolder(false);

        if (keyPath != null) {
            File file = new File(keyPath);
            boolean needsPassword;
            // Opening the document fails with BadPasswordException when it is already protected.
            try {
                PasswordReader reader = new PasswordReader(file.getAbsolutePath());
                // If this opens and closes without a BadPasswordException, the file is treated as
                // having no password.
                new PdfSecurityOptions(reader).close();
                needsPassword = false;
            } catch (BadPasswordException e) {
                e.printStackTrace();
                needsPassword = true;
            } catch (Throwable t) {
                // The helper throws t itself; writing throw here only tells the compiler this
                // branch ends, so needsPassword is definitely assigned after the try.
                throw rethrowUnchecked(t);
            }
            loadFlag.value = needsPassword;
        }

        FragmentSetPasswordBinding c = binding;
        if (c != null) {
            View btBack = c.backButton;
            // SharedClickListener gets this fragment and index 17, which picks the handler it
            // runs.
            if (btBack != null) btBack.setOnClickListener(new SharedClickListener(this, 17));
        }

        if (c != null) {
            LinearLayout lnOldPassword = c.lnOldPassword;
            Intrinsics.checkNotNullExpressionValue(lnOldPassword, "lnOldPassword");
            // The current-password row is shown only for a protected file, which matches the
            // three-field rule the watchers apply.
            ViewUtils.setVisibleIf(lnOldPassword, loadFlag.value);
            TextView tvSetPass = c.tvSetPass;
            // Submit starts disabled, and only the watchers below enable it, once the required
            // fields are all non-empty.
            tvSetPass.setEnabled(false);
            TextView edPass0 = c.edPass0;
            Intrinsics.checkNotNullExpressionValue(edPass0, "edPass0");
            edPass0.addTextChangedListener(new TextWatcher() {
                public void afterTextChanged(Editable s) {
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // For an unprotected file, typing here changes nothing, because this field's
                    // row is hidden and not required.
                    if (loadFlag.value) {
                        TextView tvSetPass = c.tvSetPass;
                        tvSetPass.setEnabled(
                                c.edPass0.getText().length() > 0 && c.edPass1.getText().length() > 0 && c.edPass2.getText().length() > 0);
                    }

                }
            });
            TextView edPass1 = c.edPass1;
            Intrinsics.checkNotNullExpressionValue(edPass1, "edPass1");
            edPass1.addTextChangedListener(new TextWatcher() {
                public void afterTextChanged(Editable s) {
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Example: a protected file with current and new filled but confirmation empty
                    // gives false. An unprotected file needs only new and confirmation to be
                    // non-empty.
                    if (loadFlag.value) {
                        TextView tvSetPass = c.tvSetPass;
                        tvSetPass.setEnabled(
                                c.edPass0.getText().length() > 0 && c.edPass1.getText().length() > 0 && c.edPass2.getText().length() > 0);
                    } else {
                        TextView tvSetPass = c.tvSetPass;
                        tvSetPass.setEnabled(c.edPass1.getText().length() > 0 && c.edPass2.getText().length() > 0);
                    }

                    // Typing clears the error state set by the submit handler: activated is
                    // dropped and the label returns to the normal text_888 color.
                    if (c.edPass1.isActivated()) {
                        c.edPass1.setActivated(false);
                        int color = ColorUtils.getColor(getResources(), R.color.text_888);
                        c.lblPass1.setTextColor(color);
                    }

                }
            });
            TextView edPass2 = c.edPass2;
            Intrinsics.checkNotNullExpressionValue(edPass2, "edPass2");
            edPass2.addTextChangedListener(new TextWatcher() {
                public void afterTextChanged(Editable s) {
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (loadFlag.value) {
                        TextView tvSetPass = c.tvSetPass;
                        tvSetPass.setEnabled(
                                c.edPass0.getText().length() > 0 && c.edPass1.getText().length() > 0 && c.edPass2.getText().length() > 0);
                    } else {
                        TextView tvSetPass = c.tvSetPass;
                        tvSetPass.setEnabled(c.edPass1.getText().length() > 0 && c.edPass2.getText().length() > 0);
                    }

                    // The same reset applies to the confirmation field and its label.
                    if (c.edPass2.isActivated()) {
                        c.edPass2.setActivated(false);
                        int color = ColorUtils.getColor(getResources(), R.color.text_888);
                        c.lblPass2.setTextColor(color);
                    }

                }
            });
            ImageView ivEye1 = c.ivEye1;
            Intrinsics.checkNotNullExpressionValue(ivEye1, "ivEye1");
            ViewUtils.setOnClickWithCallback(ivEye1, (UnaryFunction<View, Unit>) (new UnaryFunction() {
                public Object invoke(Object arg) {
                    View it = (View) arg;
                    Intrinsics.checkNotNullParameter(it, "it");
                    TransformationMethod tm = c.edPass1.getTransformationMethod();
                    // HideReturns means the text is visible, so the field switches to masked and
                    // shows the hide icon, and a masked field switches back. Any other
                    // transformation, including none, leaves field and icon unchanged.
                    boolean isShown = Intrinsics.areEqual(tm, HideReturnsTransformationMethod.getInstance());
                    if (isShown) {
                        c.edPass1.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        ivEye1.setImageResource(R.drawable.ic_password_hide);
                    } else if (Intrinsics.areEqual(tm, PasswordTransformationMethod.getInstance())) {
                        c.edPass1.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        ivEye1.setImageResource(R.drawable.ic_password_show);
                    }

                    return Unit.INSTANCE;
                }
            }));
            ImageView ivEye2 = c.ivEye2;
            Intrinsics.checkNotNullExpressionValue(ivEye2, "ivEye2");
            // The same visibility toggle applies to the confirmation field and its eye icon.
            ViewUtils.setOnClickWithCallback(ivEye2, (UnaryFunction<View, Unit>) (new UnaryFunction() {
                public Object invoke(Object arg) {
                    View it = (View) arg;
                    Intrinsics.checkNotNullParameter(it, "it");
                    TransformationMethod tm = c.edPass2.getTransformationMethod();
                    boolean isShown = Intrinsics.areEqual(tm, HideReturnsTransformationMethod.getInstance());
                    if (isShown) {
                        c.edPass2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        ivEye2.setImageResource(R.drawable.ic_password_hide);
                    } else if (Intrinsics.areEqual(tm, PasswordTransformationMethod.getInstance())) {
                        c.edPass2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        ivEye2.setImageResource(R.drawable.ic_password_show);
                    }

                    return Unit.INSTANCE;
                }
            }));
            Intrinsics.checkNotNullExpressionValue(tvSetPass, "tvSetPass");
            ViewUtils.setOnClickWithCallback(tvSetPass, (UnaryFunction<View, Unit>) (new UnaryFunction() {
                public Object invoke(Object arg) {
                    View it = (View) arg;
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Focus is cleared and the keyboard hidden on every tap, even when
                    // submitEnabled is false and nothing else happens.
                    c.edPass0.clearFocus();
                    EditText newPassField = c.edPass1;
                    newPassField.clearFocus();
                    EditText confirmField = c.edPass2;
                    confirmField.clearFocus();
                    PdfPasswordSetFragment fragment = PdfPasswordSetFragment.this;
                    Utilities.hideKeyboard(fragment.getContext());
                    if (submitEnabled) {
                        // Only the new password's length is checked: a 7-character entry fails and
                        // turns its label the error color, while an 8-character one passes.
                        boolean lengthOk = newPassField.getText().toString().length() >= 8;
                        boolean matches = true;
                        if (!lengthOk) {
                            newPassField.setActivated(true);
                            int errorColor = ColorUtils.getColor(fragment.getResources(), R.color.color_pdf_toolbar);
                            c.lblPass1.setTextColor(errorColor);
                        }

                        // Both checks run independently, so both error highlights can appear at
                        // once; a mismatch alone still blocks submission.
                        if (!Intrinsics.areEqual(newPassField.getText().toString(), confirmField.getText().toString())) {
                            confirmField.setActivated(true);
                            int errorColor = ColorUtils.getColor(fragment.getResources(), R.color.color_pdf_toolbar);
                            c.lblPass2.setTextColor(errorColor);
                            matches = false;
                        }

                        String curPwd = c.edPass0.getText().toString();
                        // The confirmation text serves as the new password; reaching the submit
                        // branch requires it to equal edPass1, so the two are the same string.
                        String newPwd = confirmField.getText().toString();
                        if (lengthOk && matches) {
                            ProgressBar progress = c.progress;
                            Intrinsics.checkNotNullExpressionValue(progress, "progress");
                            ViewUtils.show(progress);
                            c.tvSetPass.setText("");
                            // submitEnabled is cleared before the protector starts, so a quick
                            // second tap cannot launch another run; the blank label and progress
                            // bar show that work is under way.
                            submitEnabled = false;
                            new PdfPasswordProtector(newPwd, keyPath, loadFlag, curPwd, PdfPasswordSetFragment.this, c).start();
                        }
                    }

                    return Unit.INSTANCE;
                }
            }));
            ImageView ivPassBack = c.ivPassBack;
            Intrinsics.checkNotNullExpressionValue(ivPassBack, "ivPassBack");
            ViewUtils.setOnClickWithCallback(ivPassBack, (UnaryFunction<View, Unit>) (new UnaryFunction() {
                public Object invoke(Object arg) {
                    View it = (View) arg;
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Ignored while a protection run is in progress, so this arrow cannot leave
                    // the screen mid-operation.
                    if (submitEnabled) {
                        goBack();
                    }

                    return Unit.INSTANCE;
                }
            }));

            // Banner errors are printed and swallowed, so a failing ad request does not undo the
            // field setup done above.
            try {
                BaseSdkController sdkController = BaseSdkController.Companion.getInstance();
                FragmentActivity activity = getActivity();
                View adContainer = getAdContainerView();
                // A container that is not a ViewGroup is passed as null rather than failing the
                // cast.
                sdkController.handleShowBannerAdsType(activity, adContainer instanceof ViewGroup ? (ViewGroup) adContainer : null, getAdPlacement(), getAdPlacement(), AdsLayoutType.CUSTOM_BOTTOM, new PasswordBannerListener(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public final void initViews() {

    }

    /**
     * Back navigation waits for the interstitial: the base goBack runs only from the dismiss or
     * show-fail callback, so if neither fires, the screen stays.
     */
    @Override
    public final void goBack() {

        Function0 exitActivity = new Function0() {
            @Override
            public Object invoke() {
                // The qualified super call reaches the base goBack from inside the anonymous
                // Function0 instead of looping back into this override.
                PdfPasswordSetFragment.super.goBack();
                return Unit.INSTANCE;
            }
        };
        BaseSdkController inst = BaseSdkController.Companion.getInstance();
        FragmentActivity activity = getActivity();
        AdsHelper2.showFullScreenAd(
                inst,
                activity,
                "password_pdf_back",
                "password_pdf_back",
                new CommonAdsListenerAdapter() {
                    @Override
                    public void onAdsShowFail() {
                        exitActivity.invoke();
                    }

                    @Override
                    public void onAdsDismiss() {
                        exitActivity.invoke();
                    }

                });

    }

    /**
     * Returns null before the binding exists, and initData then passes that null as the banner
     * container.
     */
    @Override
    public final View getAdContainerView() {
        FragmentSetPasswordBinding mBinding = binding;
        return mBinding != null ? mBinding.adContainer : null;
    }

    // Passes checked exceptions on without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers put throw in front of the call.
        throw (T) thrown;
    }
}
