/*
 * Shares the file named by the fragment's "path" argument. After checks on the context, path and
 * file, it logs the click and wraps the file in a FileProvider content URI. It then sends the URI
 * in an ACTION_SEND chooser titled with the file's name.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;

/** Kind 19: the saved scan's share button, which hands the file to the system's share sheet. */
public final class IndexedViewListener implements View.OnClickListener {
    /**
     * getUriForFile resolves the file through the FileProvider registered under this authority.
     */
    public static final String AUTHORITY = "com.office.word.editer.document.pdf.reader.provider";
    public final ScanShareFragment fragment;
    public final int kind;

    public IndexedViewListener(ScanShareFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind != 19) {
            return;
        }
        Context context = fragment.getContext();
        Bundle arguments = fragment.getArguments();
        String path = arguments != null ? arguments.getString("path") : null;
        // A missing context, a missing path argument or an absent file ends the click silently,
        // before anything is logged.
        if (context == null || path == null || !new File(path).exists()) {
            return;
        }
        AnalyticsLogger.logEvent(context, "ScanShareFragment", "click_share");
        File file = new File(path);
        Uri uri = FileProvider.getUriForFile(context, AUTHORITY, file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(path.toLowerCase().endsWith(".pdf") ? "application/pdf" : "*/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // This grants the receiving app read access to the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, file.getName()));
    }
}
