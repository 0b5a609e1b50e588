package app.core;

import android.content.Context;
import android.widget.Toast;

import com.fendatec.editor.activity.DocumentEditorActivity;
import com.office.word.editer.document.pdf.reader.R;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Runs once a fetched drive file is in the media store: a download closes its dialog and says
 * where the file went; an open closes the opening dialog and opens the file in the editor.
 */
public final class MediaScanCallback extends Lambda implements UnaryFunction {
    public final CloudFileFragment fragment;

    public MediaScanCallback(CloudFileFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object input) {
        String path = (String) input;
        Context context = fragment.getContext();
        if (fragment.isDownloadMode) {
            if (fragment.downloadDialog != null && fragment.downloadDialog.isShowing()) {
                fragment.downloadDialog.dismiss();
            }
            if (context != null) {
                Toast.makeText(context, context.getString(R.string.downloaded_to, path), Toast.LENGTH_SHORT).show();
            }
        } else {
            if (fragment.openingDialog != null && fragment.openingDialog.isShowing()) {
                fragment.openingDialog.dismiss();
            }
            if (context != null) {
                DocumentEditorActivity.ActivityLauncher.openWithDefaults(context, new File(path), null, 12);
            }
        }
        return Unit.INSTANCE;
    }
}
