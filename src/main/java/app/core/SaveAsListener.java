/*
 * Reacts to the end of a save-as by showing a message on the presenter, then passing a result code
 * and the new path to the completion callback. Each field is checked for null first, so a missing
 * presenter, path or callback throws before anything is shown.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import com.artifex.solib.SODocSaveListener;
import com.artifex.sonui.editor.SOSaveAsComplete;

import java.util.Arrays;

public final class SaveAsListener implements SODocSaveListener {
    public final ExportPresenter presenter;
    public final String newPath;
    public final SOSaveAsComplete completionCallback;

    // 0 means saved, 1 means failed, anything else means cancelled.
    @Override
    public final void onComplete(int success, int status) {
        ExportPresenter savePresenter = presenter;
        Intrinsics.checkNotNullParameter(savePresenter, "this$0");
        String newPath = this.newPath;
        Intrinsics.checkNotNullParameter(newPath, "$newPath");
        SOSaveAsComplete saveAsComplete = completionCallback;
        Intrinsics.checkNotNullParameter(saveAsComplete, "$completionCallback");

        // Only the first argument picks the branch; status appears only in the failure message.
        if (success != 0) {
            if (success != 1) {
                String format2 = String.format("saveAsSecureHandler cancelled.", Arrays.copyOf(new Object[0], 0));
                Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
                savePresenter.showMessage(format2);
                // A cancel passes its own code through, whereas the failure branch always reports
                // 1 and a save reports 0.
                saveAsComplete.onComplete(success, newPath);
            } else {
                String format3 = String.format("saveAsSecureHandler failed: %d %d", Arrays.copyOf(new Object[]{success, status}, 2));
                Intrinsics.checkNotNullExpressionValue(format3, "format(format, *args)");
                savePresenter.showMessage(format3);
                saveAsComplete.onComplete(1, newPath);
            }
        } else {
            // trimIndent strips the leading newline and the shared indentation, leaving a short
            // message that names the saved path.
            savePresenter.showMessage(kotlin.text.StringsKt.trimIndent("\n                                            Document saved to '" + newPath + "'.\n                                            \n                                            Please implement a custom saveAsSecureHandler\n                                            "));
            saveAsComplete.onComplete(0, newPath);
        }
    }

    public SaveAsListener(ExportPresenter savePresenter, String newPath, SOSaveAsComplete saveAsComplete) {
        this.presenter = savePresenter;
        this.newPath = newPath;
        this.completionCallback = saveAsComplete;
    }
}
