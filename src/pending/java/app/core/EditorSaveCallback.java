/*
 * Reacts to the end of a document save and to back presses for one editor fragment, reading and
 * driving that fragment's state. A save counts as successful only when a path is known. Success
 * closes the document and opens a file-info screen for that path, failure shows an error dialog,
 * and both outcomes are logged.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.artifex.sonui.editor.DocumentView;
import com.artifex.sonui.editor.NUIDocView;
import com.artifex.sonui.editor.NUIView;
import com.artifex.sonui.editor.R;

public final class EditorSaveCallback implements DocumentView.OnSaveListener, NUIDocView.GoBackHandler {
  public final BaseEditorFragment fragment;

  @Override
  public void done(boolean saved) {
    Object companion = BaseEditorFragment.Companion;
    BaseEditorFragment this$0 = this.fragment;
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    // The fragment's own path takes priority over the path taken from its intent.
    String path = this$0.filePath != null ? this$0.filePath : this$0.getIntentPath();
    // A save reported as done but with no path is treated as a failure.
    if (saved && path == null) {
      saved = false;
    }
    if (saved) {
      this$0.updateUI();
      this$0.closeDocument();
      FragmentActivity activity = this$0.getActivity();
      if (activity != null) {
        ActivityHelper.onDocumentSaved(activity);
      }
      // The saved path is handed to the new screen through its arguments bundle.
      Bundle params = Util.newBundle("path", path);
      SharedFileInfo fragment = new SharedFileInfo();
      fragment.setArguments(params);
      this$0.addFragment(fragment);
      AnalyticsLogger.logSaveResult(this$0.getContext(), this$0.getIntentPath(), "success");
    } else {
      Context context = this$0.getContext();
      String errMsg = context != null ? context.getString(R.string.sodk_editor_error_saving_document) : null;
      // Without a context the message falls back to an empty string, so a non-null message reaches
      // the dialog.
      if (errMsg == null) {
        errMsg = "";
      }
      BaseEditorFragment.showErrorDialog(this$0, errMsg);
      AnalyticsLogger.logSaveResult(this$0.getContext(), this$0.getIntentPath(), "failure");
    }
  }

  @Override
  public boolean handleGoBack() {
    BaseEditorFragment this$0 = this.fragment;
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    // Back is handled in priority order: leave full screen, settle a pending layout, show the edit
    // toolbar when not in edit mode, and only then exit.
    if (this$0.fullScreen) {
      BaseEditorFragment.toggleFullScreen(this$0);
    } else if (this$0.pendingLayout) {
      BaseEditorFragment.updatePagerState(this$0);
    } else if (!this$0.editMode) {
      this$0.showEditToolbar();
    } else {
      if (this$0.editingEnabled) {
        NUIView nUIView = this$0.documentView;
        // Unsaved changes open a confirmation dialog instead of exiting, and the back press is
        // consumed even when no context is available.
        if (nUIView != null && nUIView.isDocModified()) {
          Context context = this$0.getContext();
          if (context != null) {
            new UnsavedChangesDialog(context, new BaseEditorFragment.ShowKeyboardAction(this$0)).show();
          }
          return true;
        }
      }
      this$0.exitDocument(true);
    }
    // Every branch reports the back press as handled.
    return true;
  }

  public EditorSaveCallback(BaseEditorFragment baseEditorFragment) {
    this.fragment = baseEditorFragment;
  }
}
