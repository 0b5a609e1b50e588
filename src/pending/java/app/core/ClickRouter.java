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

/**
 * One listener class for many click targets. action picks the handler, and object must be the type
 * that case casts to, or the cast throws ClassCastException. Any action outside 0 to 19, negatives
 * included, goes to the FullscreenAdController branch.
 */
public final class ClickRouter implements View.OnClickListener {
    public final int action;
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
                DefaultLinkSelector.d((DefaultLinkSelector) obj, view);
                return;
            case 1:
                SelectImageDialog.a((SelectImageDialog) obj, view);
                return;
            case 2:
                ExcelDocumentFragment.j1((ExcelDocumentFragment) obj, view);
                return;
            case 3:
                InkColorFragment.x0((InkColorFragment) obj, view);
                return;
            case 4:
                SearchFragment.u0((SearchFragment) obj, view);
                return;
            case 5:
                FormulasFragment.r0((FormulasFragment) obj, view);
                return;
            case 6:
                DrawingToolsFragment.r0((DrawingToolsFragment) obj, view);
                return;
            case 7:
                EditRibbonFragment.s0((EditRibbonFragment) obj, view);
                return;
            case 8:
                RedactionsRibbonFragment.w0((RedactionsRibbonFragment) obj, view);
                return;
            case 9:
                DrawInsertRibbonFragment.z0((DrawInsertRibbonFragment) obj, view);
                return;
            case 10:
                com.artifex.sonui.phoenix.word.EditRibbonFragment.P0((com.artifex.sonui.phoenix.word.EditRibbonFragment) obj,
                        view);
                return;
            case 11:
                ReviewRibbonFragment.C0((ReviewRibbonFragment) obj, view);
                return;
            case 12: {
                TrackedButton button = (TrackedButton) obj;
                // With the class blocked the click is swallowed entirely, and not even the
                // button's own listeners run.
                if (ExceptionGuard.isObjectCrashing(TrackedButton.class)) {
                    return;
                }
                try {
                    Intrinsics.checkNotNullParameter(button, "this$0");
                    Context context = button.getContext();
                    // A blocked instance loses only the analytics event; its listeners still run.
                    if (!ExceptionGuard.isObjectCrashing(button)) {
                        try {
                            AppEventsLogger logger = new AppEventsLogger(context, null);
                            String eventName = button.analyticsEventName;
                            // The event is logged only when auto logging is on, and before the
                            // listener, so a throwing listener does not prevent it.
                            if (com.facebook.UserSettingsManager.getAutoLogAppEventsEnabled()) {
                                logger.logEvent(eventName, null);
                            }
                        } catch (Throwable e) {
                            ExceptionGuard.handleThrowable(button, e);
                        }
                    }
                    View.OnClickListener onClickListener = button.internalOnClickListener;
                    // Only one listener runs: the internal one wins, and the external one runs
                    // only when no internal one is set.
                    if (onClickListener != null) {
                        onClickListener.onClick(view);
                    } else {
                        View.OnClickListener onClickListener2 = button.externalOnClickListener;
                        if (onClickListener2 != null) {
                            onClickListener2.onClick(view);
                        }
                    }
                } catch (Throwable e) {
                    // Any throwable from logging or the listeners is reported against the class
                    // instead of propagating out of onClick.
                    ExceptionGuard.handleThrowable(TrackedButton.class, e);
                }
                return;
            }
            case 13: {
                DeviceAuthDialog dialog = (DeviceAuthDialog) obj;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.w0();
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
                AnalyticsLogger.logEvent(cloudPolicyDialog.getContext(), "CloudPolicyDialog", "term_of_use");
                ResultCallback3<Integer> resultCallback3 = cloudPolicyDialog.resultCallback;
                if (resultCallback3 != null) {
                    // With no callback set, the click only sends the analytics event.
                    resultCallback3.onSuccess(2);
                    return;
                }
                return;
            }
            case 16: {
                ConfirmDialog confirmDialog = (ConfirmDialog) obj;
                Intrinsics.checkNotNullParameter(confirmDialog, "this$0");
                // The result is delivered before dismiss, so the listener runs while the dialog is
                // still showing.
                confirmDialog.resultListener.accept(Boolean.TRUE);
                confirmDialog.dismiss();
                return;
            }
            case 17: {
                Fragment fragment = (PdfPasswordSetFragment) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Utilities.hideKeyboard(fragment.getContext(), view);
                return;
            }
            case 18: {
                ScanShareFragment scanShareFragment = (ScanShareFragment) obj;
                Intrinsics.checkNotNullParameter(scanShareFragment, "this$0");
                // A duration of 0 is Toast.LENGTH_SHORT.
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
                fullscreenAdController.b(fullscreenAdController.a_12, fullscreenAdController.a_13);
                return;
            }
        }
    }
}
