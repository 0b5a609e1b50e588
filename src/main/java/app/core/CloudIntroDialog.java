/*
 * Dialog that fills a cloud-intro layout from fields set on it and reports a login choice through
 * a string callback. bindContent does nothing while binding is null; otherwise it sets the image,
 * the three texts and the login icon's visibility and attaches two click handlers. The login area
 * sends "to_action" to the listener, if there is one, then dismisses, while the close area only
 * dismisses.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class CloudIntroDialog extends BaseDialog<DialogCloudIntroBinding> {
    /**
     * Display values read by bindContent and copied into the views on each call, so they need
     * setting before binding.
     */
    public String buttonText;
    public Boolean loginEnabled;
    public final ResultCallback<String> listener;
    public Integer imageResId;
    public String subtitle;
    public String title;

    public CloudIntroDialog(Context context, ResultCallback<String> listener) {
        // Fixes the layout and dialog style; only the result callback comes from the caller.
        super(context, com.office.word.editer.document.pdf.reader.R.layout.dialog_cloud_intro, com.office.word.editer.document.pdf.reader.R.style.DialogStyle);
        this.listener = listener;
    }

    @Override
    public final void bindContent() {
        DialogCloudIntroBinding binding = this.binding;
        if (binding != null) {
            Integer num = this.imageResId;
            // A null imageResId falls back to the default intro drawable.
            int iIntValue = num != null ? num.intValue() : com.office.word.editer.document.pdf.reader.R.drawable.intro_cloud_image;
            binding.introImage.setImageResource(iIntValue);
            binding.titleText.setText(this.title);
            binding.subtitleText.setText(this.subtitle);
            binding.buttonText.setText(this.buttonText);
            ImageView ivIntroBtnImg = binding.ivIntroBtnImg;
            // Throws if the binding's view is null, before any handler is attached.
            Intrinsics.checkNotNullExpressionValue(ivIntroBtnImg, "ivIntroBtnImg");
            // loginEnabled is a Boolean passed as is, so a null value reaches setVisibleIf
            // unchanged.
            ViewUtils.setVisibleIf(ivIntroBtnImg, this.loginEnabled);
            FrameLayout frIntroToLogin = binding.frIntroToLogin;
            Intrinsics.checkNotNullExpressionValue(frIntroToLogin, "frIntroToLogin");
            // Arity-one lambda for setOnClickWithCallback; invoke receives the clicked view and
            // returns Unit.
            final class LoginClickHandler extends Lambda implements UnaryFunction {
                @Override
                public final Object invoke(Object obj) {
                    Intrinsics.checkNotNullParameter((View) obj, "it");
                    CloudIntroDialog cloudIntroDialog = CloudIntroDialog.this;
                    ResultCallback<String> listener = cloudIntroDialog.listener;
                    // The constructor doesn't check the listener, so a null one is skipped here.
                    if (listener != null) {
                        listener.onResult("to_action");
                    }
                    // Dismisses whether or not a listener exists, so this tap always closes the
                    // dialog.
                    cloudIntroDialog.dismiss();
                    return Unit.INSTANCE;
                }

                public LoginClickHandler() {
                    super(1);
                }
            }
            ViewUtils.setOnClickWithCallback(frIntroToLogin, new LoginClickHandler());
            LinearLayout lnIntroClose = binding.lnIntroClose;
            Intrinsics.checkNotNullExpressionValue(lnIntroClose, "lnIntroClose");
            final class CloseClickHandler extends Lambda implements UnaryFunction {
                @Override
                public final Object invoke(Object obj) {
                    Intrinsics.checkNotNullParameter((View) obj, "it");
                    // Closing reports nothing to the listener, unlike the login area.
                    CloudIntroDialog.this.dismiss();
                    return Unit.INSTANCE;
                }

                public CloseClickHandler() {
                    super(1);
                }
            }
            ViewUtils.setOnClickWithCallback(lnIntroClose, new CloseClickHandler());
        }
    }
}
