/*
 * Supplies an always-visible end icon that shows or masks the password in an attached EditText.
 * The layout's EditText arrives through onEditTextAttached, and both attachment and later state
 * changes refresh the icon. Icon clicks go to a FragmentClickListener built around this delegate.
 * Whether the password is visible depends only on whether the masking transformation is installed.
 */
package app.core;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.artifex.sonui.editor.R;

public final class PasswordToggleDelegate extends AlphaAnimTarget {
    @Nullable
    public EditText editText;
    public int endIconResId;
    public final FragmentClickListener iconClickListener;

    public PasswordToggleDelegate(@NonNull com.google.android.material.textfield.a endLayout, int iconResId) {
        super(endLayout);
        // Starts with the eye drawable, which any non-zero iconResId replaces.
        this.endIconResId = R.drawable.design_password_eye;
        this.iconClickListener = new FragmentClickListener(this, 18);
        if (iconResId != 0) {
            this.endIconResId = iconResId;
        }
    }

    @Override
    public final void onEditTextAttached(@Nullable EditText editText) {
        this.editText = editText;
        refreshEndIcon();
    }

    @Override
    public final void onStateChanged() {
        refreshEndIcon();
    }

    @Override
    public final View.OnClickListener getOnClickListener() {
        return this.iconClickListener;
    }

    @Override
    public final boolean isEndIconVisible() {
        return true;
    }

    @Override
    public final int getEndIconResId() {
        return this.endIconResId;
    }

    @Override
    public final int getIconContentDescriptionResId() {
        return R.string.password_toggle_content_description;
    }

    @Override
    public final void hidePassword() {
        // Does nothing until an EditText has been attached.
        TextView textView = this.editText;
        if (textView != null) {
            textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    public final boolean isPasswordVisible() {
        TextView textView = this.editText;
        // With no EditText attached, the password counts as visible.
        return textView == null || !(textView.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Override
    public final void restorePasswordMask() {
        boolean z;
        TextView textView = this.editText;
        // Mask again only for the password input types
        if (textView != null && (textView.getInputType() == 16 || this.editText.getInputType() == 128 || this.editText.getInputType() == 144 || this.editText.getInputType() == 224)) {
            z = true;
        } else {
            z = false;
        }
        // For other input types the current transformation is left unchanged.
        if (z) {
            this.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }
}
