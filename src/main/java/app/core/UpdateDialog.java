/*
 * Shows an update prompt whose subtitle and button action depend on the flag given at
 * construction. When the version is outdated, populate wires the button to open the app's store
 * listing and then close the dialog. Otherwise it swaps in an up-to-date message, relabels the
 * button as dismiss and wires it only to close the dialog. Each button action is an inner callback
 * object handed to ViewUtils.setOnClickWithCallback.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.office.word.editer.document.pdf.reader.R;

public final class UpdateDialog extends BaseDialog<DialogUpdateBinding> {

    /**
     * Fixed at construction; chooses which text and which button action populate applies.
     */
    public final boolean isOutdated;

    public UpdateDialog(Context context, boolean outdated) {
        super(context, R.layout.dialog_update, R.style.DialogStyle);
        this.isOutdated = outdated;
    }

    @Override
    public final void populate() {
        DialogUpdateBinding dialogBinding = this.binding;
        // Without a binding, nothing is set, not even the content view.
        if (dialogBinding != null) {
            setContentView(dialogBinding.getRoot());
            TextView tvSubTitle = dialogBinding.tvSubTitle;
            TextView tvUpdateNow = dialogBinding.tvUpdateNow;
            if (this.isOutdated) {
                tvSubTitle.setText(getContext().getString(R.string.the_current_version_is_old_nplease_update_to_the_latest_version));
                Intrinsics.checkNotNullExpressionValue(tvUpdateNow, "tvUpdateNow");
                ViewUtils.setOnClickWithCallback(tvUpdateNow, new StoreRedirectClick());
                // The early return keeps the dismiss label from being applied, so in the outdated
                // case the button keeps the text it has in the layout.
                return;
            }
            tvSubTitle.setText(getContext().getString(R.string.this_ver_updated));
            tvUpdateNow.setText(getContext().getString(com.artifex.sonui.editor.R.string.sodk_editor_dismiss));
            Intrinsics.checkNotNullExpressionValue(tvUpdateNow, "tvUpdateNow");
            ViewUtils.setOnClickWithCallback(tvUpdateNow, new DismissClick());
        }
    }

    private final class StoreRedirectClick extends Lambda implements UnaryFunction {
        StoreRedirectClick() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            Intrinsics.checkNotNullParameter((View) obj, "it");
            Dialog dialog = UpdateDialog.this;
            Context context = dialog.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            String packageName = dialog.getContext().getPackageName();
            Intrinsics.checkNotNullExpressionValue(packageName, "context.packageName");
            try {
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(context, "Not Show!", 0).show();
                e.printStackTrace();
            }
            // Runs whether or not the store opened, so a tap always closes the dialog.
            dialog.dismiss();
            return Unit.INSTANCE;
        }
    }

    private final class DismissClick extends Lambda implements UnaryFunction {
        DismissClick() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            Intrinsics.checkNotNullParameter((View) obj, "it");
            UpdateDialog.this.dismiss();
            return Unit.INSTANCE;
        }
    }
}
