/*
 * Receives the result of a document save and reports it to one of two owners chosen by kind: kind
 * 0 goes to an export presenter, any other kind to an editor fragment. A result of 0 counts as
 * success and any other value as failure; errorCode is shown only in the export branch. The path
 * given at construction is the saved file's location, used in messages, the media scan and the
 * follow-up open.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.content.Context;

import com.artifex.solib.SODocSaveListener;
import com.office.word.editer.document.pdf.reader.R;

import java.util.Arrays;

public final class SaveCompletionListener implements SODocSaveListener {
    public final int kind;
    public final Object owner;
    public final String path;

    public SaveCompletionListener(int kind, Object owner, String path) {
        this.kind = kind;
        this.owner = owner;
        this.path = path;
    }

    @Override // com.artifex.solib.SODocSaveListener
    public final void onComplete(int result, int errorCode) {
        int kind = this.kind;
        String path = this.path;
        Object obj = this.owner;
        switch (kind) {
            case 0:
                ExportPresenter exportPresenter = (ExportPresenter) obj;
                Intrinsics.checkNotNullParameter(exportPresenter, "this$0");
                Intrinsics.checkNotNullParameter(path, "$tempPath");
                // The progress dialog is dismissed and cleared before any message, whether the
                // save succeeded or not.
                Dialog dialog = exportPresenter.progressDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                exportPresenter.progressDialog = null;
                if (result == 0) {
                    exportPresenter.onSaved(path);
                    // trimIndent strips the leading blank line and the common indentation, leaving
                    // a message that names the path.
                    exportPresenter.showMessage(kotlin.text.StringsKt.trimIndent("\n                                Document saved to '" + path + "'.\n                                \n                                Please implement a custom openIn handler\n                                "));
                } else {
                    // For result 3 and errorCode 5 this reads "openInHandler failed: 3 5".
                    String format = String.format("openInHandler failed: %d %d", Arrays.copyOf(new Object[]{Integer.valueOf(result), Integer.valueOf(errorCode)}, 2));
                    Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                    exportPresenter.showMessage(format);
                }
                // The pending action is carried out only when the save succeeded; actionType
                // and actionTarget must then be non-null or checkNotNull throws.
                if (result == 0 && exportPresenter.pendingAction != null) {
                    String actionType = exportPresenter.actionType;
                    Intrinsics.checkNotNull(actionType);
                    String actionTarget = exportPresenter.actionTarget;
                    Intrinsics.checkNotNull(actionTarget);
                    DocumentOpener.openDocument(path, actionType, actionTarget);
                }
                return;
            default:
                BaseEditorFragment baseEditorFragment = (BaseEditorFragment) obj;
                Intrinsics.checkNotNullParameter(baseEditorFragment, "this$0");
                Intrinsics.checkNotNullParameter(path, "$it");
                // Stays empty when the fragment has no context or the lookup gives null, so the
                // dialog still shows, with no text.
                String message = "";
                if (result == 0) {
                    // On success the UI is refreshed and the document closed before the media scan
                    // and the rate broadcast, each of which is skipped when the fragment has no
                    // activity.
                    baseEditorFragment.updateUI();
                    baseEditorFragment.closeDocument();
                    androidx.fragment.app.FragmentActivity activity = baseEditorFragment.getActivity();
                    if (activity != null) {
                        MediaUtilsKt.scanMediaFile$default(activity, path, null, 6);
                    }
                    androidx.fragment.app.FragmentActivity activity2 = baseEditorFragment.getActivity();
                    if (activity2 != null) {
                        MediaUtilsKt.sendShowRateBroadcast(activity2);
                    }
                    AnalyticsLogger.logSaveResult(baseEditorFragment.getContext(), baseEditorFragment.getIntentPath(), "success");
                    Context context = baseEditorFragment.getContext();
                    if (context != null) {
                        String string = context.getString(R.string.save_successfully);
                        if (string != null) {
                            message = string;
                        }
                    }
                    // Both outcomes go through showErrorDialog; on success it carries the
                    // save-successful text.
                    BaseEditorFragment.showErrorDialog(baseEditorFragment, message);
                    return;
                }
                Context context2 = baseEditorFragment.getContext();
                if (context2 != null) {
                    String string2 = context2.getString(com.artifex.sonui.editor.R.string.sodk_editor_error_saving_document);
                    if (string2 != null) {
                        message = string2;
                    }
                }
                BaseEditorFragment.showErrorDialog(baseEditorFragment, message);
                // On failure the dialog is shown before the result is logged, the reverse of the
                // success order.
                AnalyticsLogger.logSaveResult(baseEditorFragment.getContext(), baseEditorFragment.getIntentPath(), "failure");
                return;
        }
    }
}
