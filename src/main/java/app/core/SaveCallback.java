/*
 * Handles the completion of a document save started from DocumentEditorFragment, with type
 * choosing the flow. Type 0 treats the payload as the File being shared; any other type treats it
 * as the String path of a converted file. A result of 0 moves on through a full-screen ad whose
 * listener receives the fragment and the file. Any other result reports an error.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.widget.Toast;

import com.artifex.solib.SODocSaveListener;
import com.artifex.sonui.editor.R;
import com.meltato.sdk.common.sdk_ads.BaseSdkController;

import java.io.File;

public final class SaveCallback implements SODocSaveListener {
    public final int type;
    public final DocumentEditorFragment owner;
    public final Object payload;

    public SaveCallback(DocumentEditorFragment fragment, Object obj, int callbackType) {
        this.type = callbackType;
        this.owner = fragment;
        this.payload = obj;
    }

    @Override
    public final void onComplete(int result, int errorCode) {
        int callbackType = this.type;
        // In the share flow, message stays null when the fragment has no context and then reaches
        // showErrorDialog as null.
        String message = null;
        DocumentEditorFragment fragment = this.owner;
        Object obj = this.payload;
        if (callbackType != 0) {
            // Saving a converted file to a new path.
            String newFilePath = (String) obj;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullParameter(newFilePath, "$newFilePath");
            // Success continues through ConvertedFileAdsListener, with save_file_convert used for
            // both placement names of the ad.
            if (result == 0) {
                AdsHelper2.showFullScreenAd(BaseSdkController.Companion.getInstance(), fragment.getActivity(), "save_file_convert", "save_file_convert", new ConvertedFileAdsListener(fragment, newFilePath));
            } else {
                Context context = fragment.getContext();
                Context messageContext = fragment.getContext();
                if (messageContext != null) {
                    message = messageContext.getString(com.office.word.editer.document.pdf.reader.R.string.error_sth_wrong);
                }
                // Without a context no toast is shown, but the failure is still logged to
                // analytics under the fragment's screen title.
                if (context != null) {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }
                AnalyticsLogger.logEvent(fragment.getContext(), fragment.getScreenTitle(), "failure");
            }
        } else {
            // Saving the document before sharing it.
            File file = (File) obj;
            int initialValue = DocumentEditorFragment.INITIAL_VALUE;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullParameter(file, "$sharingFile");
            if (result == 0) {
                // The share flow uses share_file_screen and edit_share_file as its placements and
                // hands the File to SharedFileAdsListener.
                AdsHelper2.showFullScreenAd(BaseSdkController.Companion.getInstance(), fragment.getActivity(), "share_file_screen", "edit_share_file", new SharedFileAdsListener(fragment, file));
                // Returning here means the error dialog below is shown for non-zero results only.
                return;
            }
            Context context = fragment.getContext();
            if (context != null) {
                message = context.getString(R.string.sodk_editor_mui_save_error);
            }
            DocumentEditorFragment.showErrorDialog(fragment, message);
        }
    }
}
