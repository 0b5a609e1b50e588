/*
 * Routes a click to one of many unrelated handlers, chosen by an integer code fixed when the
 * listener is built. Each branch casts the stored object to the type its code expects. The targets
 * include a link selector, an image picker, search and formula screens, drawing tools, a tracked
 * button, several dialogs and share screens. A fullscreen ad controller is the fallback for any
 * code without its own case. A code paired with the wrong kind of object fails with a
 * ClassCastException only when the click happens.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.animation.AnimatorSet;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.artifex.sonui.editor.Utilities;
import com.artifex.sonui.editor.placementtool.selector.DefaultLinkSelector;
import com.artifex.sonui.editor.placementtool.selector.SelectImageDialog;
import com.artifex.sonui.phoenix.ExcelDocumentFragment;
import com.artifex.sonui.phoenix.InkColorFragment;
import com.artifex.sonui.phoenix.SearchFragment;
import com.artifex.sonui.phoenix.excel.FormulasFragment;
import com.artifex.sonui.phoenix.pdf.DrawingToolsFragment;
import com.artifex.sonui.phoenix.pdf.EditRibbonFragment;
import com.artifex.sonui.phoenix.pdf.RedactionsRibbonFragment;
import com.artifex.sonui.phoenix.word.DrawInsertRibbonFragment;
import com.artifex.sonui.phoenix.word.ReviewRibbonFragment;
import com.facebook.login.DeviceAuthDialog;
import com.google.android.material.search.SearchBar;
import com.google.android.material.search.SearchView;
import com.mopub.mobileads.FullscreenAdController;
import com.office.word.editer.document.pdf.reader.R;

public final class ClickRouter implements View.OnClickListener {
    /**
     * Picks the branch in onClick; codes 0 to 19 each have a case, and any other value reaches the
     * default branch.
     */
    public final int action;
    /**
     * Receiver for the chosen branch; its required runtime type depends entirely on action.
     */
    public final Object object;

    public ClickRouter(Object obj, int i) {
        this.action = i;
        this.object = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.object;
        switch (this.action) {
            case 0:
                // Both static helpers take the target as an explicit first argument, followed by
                // the clicked view.
                DefaultLinkSelector.selectCurrentPage((DefaultLinkSelector) obj, view);
                return;
            case 1:
                SelectImageDialog.pickImageFromGallery((SelectImageDialog) obj, view);
                return;
            // Actions 2, 3, 7, 8, 10 and 11 call R8 click lambdas by short name (ExcelDocumentFragment.j1,
            // InkColorFragment.x0, pdf EditRibbonFragment.s0, RedactionsRibbonFragment.w0, word
            // EditRibbonFragment.P0, ReviewRibbonFragment.C0) of targets that hold several handlers of that shape
            // with nothing that fixes which one the name is, so they are not mapped.
            case 2:
            case 3:
            case 7:
            case 8:
            case 10:
            case 11:
                throw new UnsupportedOperationException("click action " + this.action + ": its handler cannot be told");
            case 4:
                ((SearchFragment) obj).searchPreviousClick();
                return;
            case 5:
                ((FormulasFragment) obj).cancelClick();
                return;
            case 6:
                ((DrawingToolsFragment) obj).cancelClick();
                return;
            case 9:
                ((DrawInsertRibbonFragment) obj).drawToolClick(view);
                return;
            case 12: {
                // Logs the button's analytics event, then runs one of its click listeners, all
                // inside a guard that reports failures against the class.
                TrackedButton button = (TrackedButton) obj;
                // When the class itself is flagged as crashing, the click is dropped entirely,
                // including the user's own listener.
                if (ExceptionGuard.isObjectCrashing(TrackedButton.class)) {
                    return;
                }
                try {
                    Intrinsics.checkNotNullParameter(button, "this$0");
                    Context context = button.getContext();
                    // A flag on this single instance skips only the logging; the listeners below
                    // still run.
                    if (!ExceptionGuard.isObjectCrashing(button)) {
                        try {
                            // A new logger is built on every click from the button's context.
                            AppEventsLogger logger = new AppEventsLogger(context, null);
                            String eventName = button.analyticsEventName;
                            // Nothing is logged when automatic app-event logging is turned off in
                            // the user settings.
                            if (com.facebook.UserSettingsManager.getAutoLogAppEventsEnabled()) {
                                logger.logEvent(eventName, null);
                            }
                        } catch (Throwable e) {
                            // A logging failure is reported for this instance and does not stop
                            // the listener call that follows.
                            ExceptionGuard.handleThrowable(button, e);
                        }
                    }
                    // The internal listener takes precedence; the external one runs only when no
                    // internal one is set, so at most one of them fires per click.
                    View.OnClickListener onClickListener = button.internalOnClickListener;
                    if (onClickListener != null) {
                        onClickListener.onClick(view);
                    } else {
                        View.OnClickListener onClickListener2 = button.externalOnClickListener;
                        if (onClickListener2 != null) {
                            onClickListener2.onClick(view);
                        }
                    }
                } catch (Throwable e) {
                    // Anything thrown by the listeners is swallowed here and reported against the
                    // class rather than the instance.
                    ExceptionGuard.handleThrowable(TrackedButton.class, e);
                }
                return;
            }
            case 13: {
                DeviceAuthDialog dialog = (DeviceAuthDialog) obj;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // The cancel button closes the login dialog.
                dialog.dismiss();
                return;
            }
            case 14: {
                SearchView searchView = (SearchView) obj;
                // A view already hidden or hiding ignores the click (hide() checks the state), so
                // repeated taps do not start a second animation; accessibility modality is dropped
                // when the animation starts.
                searchView.hide();
                return;
            }
            case 15: {
                CloudPolicyDialog cloudPolicyDialog = (CloudPolicyDialog) obj;
                Intrinsics.checkNotNullParameter(cloudPolicyDialog, "this$0");
                // Records a term_of_use event under the CloudPolicyDialog label before the
                // callback is told.
                AnalyticsLogger.logEvent(cloudPolicyDialog.getContext(), "CloudPolicyDialog", "term_of_use");
                ResultCallback3<Integer> resultCallback3 = cloudPolicyDialog.resultCallback;
                if (resultCallback3 != null) {
                    // Hands code 2 to the callback; this branch never dismisses the dialog, and
                    // with no callback set the click only logs.
                    resultCallback3.onSuccess(2);
                    return;
                }
                return;
            }
            case 16: {
                ConfirmDialog confirmDialog = (ConfirmDialog) obj;
                Intrinsics.checkNotNullParameter(confirmDialog, "this$0");
                // The listener receives TRUE while the dialog is still showing; the dismissal
                // follows it.
                confirmDialog.resultListener.accept(Boolean.TRUE);
                confirmDialog.dismiss();
                return;
            }
            case 17: {
                Fragment fragment = (PdfPasswordSetFragment) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Only the soft keyboard is hidden, using the clicked view; nothing else happens
                // on this screen.
                Utilities.hideKeyboard(fragment.getContext(), view);
                return;
            }
            case 18: {
                ScanShareFragment scanShareFragment = (ScanShareFragment) obj;
                Intrinsics.checkNotNullParameter(scanShareFragment, "this$0");
                // A short toast, since a duration of 0 is LENGTH_SHORT, showing the coming_soon
                // string.
                Toast.makeText(scanShareFragment.getContext(), scanShareFragment.getContext() != null ? scanShareFragment.getContext().getString(R.string.coming_soon) : null, 0).show();
                return;
            }
            case 19: {
                SharedFileInfo shareFileFragment = (SharedFileInfo) obj;
                Intrinsics.checkNotNullParameter(shareFileFragment, "this$0");
                shareFileFragment.goBack();
                return;
            }
            default: {
                FullscreenAdController fullscreenAdController =
                        (FullscreenAdController) obj;
                // Fallback for every code not listed above: calls b on the controller with its own
                // a_12 and a_13 fields.
                fullscreenAdController.b(fullscreenAdController.a_12, fullscreenAdController.a_13);
                return;
            }
        }
    }
}
