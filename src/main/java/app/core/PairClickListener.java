package app.core;

import android.content.Context;
import android.view.View;

import com.fendatec.editor.activity.DocumentEditorActivity;

import java.io.File;

/** Kind 2: the saved scan's preview, which opens the file in the document viewer. */
public final class PairClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object value;

    public PairClickListener(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        if (kind != 2) {
            return;
        }
        ScanShareFragment fragment = (ScanShareFragment) owner;
        File file = (File) value;
        Context context = fragment.getContext();
        if (context == null || !file.exists()) {
            return;
        }
        AnalyticsLogger.logEvent(context, "ScanShareFragment", "click_preview");
        DocumentEditorActivity.ActivityLauncher.openWithDefaults(context, file, "scan_share", 4);
    }
}
