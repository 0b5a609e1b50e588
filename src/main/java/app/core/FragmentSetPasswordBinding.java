/*
 * Holds fragment_set_password's fourteen views as final fields for a subclass to fill. The
 * subclass maps the layout and passes each view in the exact order of the constructor's
 * parameters. The stored fields are then what code using the binding reads.
 */
package app.core;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_set_password: current, new and confirm password fields, their labels, the
 * show-password toggles, the error line, the submit button with its progress, and the ad container.
 */
public abstract class FragmentSetPasswordBinding extends ViewDataBinding {
    @NonNull public final FrameLayout adContainer;
    @NonNull public final View backButton;
    @NonNull public final ImageView ivPassBack;
    @NonNull public final LinearLayout lnOldPassword;
    @NonNull public final EditText edPass0;
    @NonNull public final TextView lblPass1;
    @NonNull public final EditText edPass1;
    @NonNull public final ImageView ivEye1;
    @NonNull public final TextView lblPass2;
    @NonNull public final EditText edPass2;
    @NonNull public final ImageView ivEye2;
    @NonNull public final TextView errorText;
    @NonNull public final TextView tvSetPass;
    @NonNull public final ContentLoadingProgressBar progress;

    protected FragmentSetPasswordBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout adContainer,
            View backButton, ImageView ivPassBack, LinearLayout lnOldPassword, EditText edPass0, TextView lblPass1,
            EditText edPass1, ImageView ivEye1, TextView lblPass2, EditText edPass2, ImageView ivEye2, TextView errorText,
            TextView tvSetPass, ContentLoadingProgressBar progress) {
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
        this.backButton = backButton;
        this.ivPassBack = ivPassBack;
        this.lnOldPassword = lnOldPassword;
        this.edPass0 = edPass0;
        this.lblPass1 = lblPass1;
        this.edPass1 = edPass1;
        this.ivEye1 = ivEye1;
        this.lblPass2 = lblPass2;
        this.edPass2 = edPass2;
        this.ivEye2 = ivEye2;
        this.errorText = errorText;
        this.tvSetPass = tvSetPass;
        this.progress = progress;
    }
}
