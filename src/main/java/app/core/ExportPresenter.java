package app.core;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.artifex.solib.SODoc;
import com.artifex.sonui.editor.SODataLeakHandlers;
import com.artifex.sonui.editor.SOSaveAsComplete;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * The editor's data-leak handlers: save as, export and open in write the document into the
 * Documents folder and report the result as a message (SaveAsListener, ExportSaveListener,
 * SaveCompletionListener).
 */
public final class ExportPresenter implements SODataLeakHandlers {
    /** Shown while an export runs; ExportSaveListener closes it. */
    public Dialog dialog;
    /** Shown while open-in saves its copy; SaveCompletionListener closes it. */
    public Dialog progressDialog;
    /** Set while a saved copy still has to be handed on: the intent action and the MIME type. */
    public Object pendingAction;
    public String actionType;
    public String actionTarget;

    static File outputDir() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
        dir.mkdirs();
        return dir;
    }

    static String baseName(String filename) {
        String name = new File(filename).getName();
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    public void showMessage(String message) {
        Context context = AppContextHolder.INSTANCE.appContext;
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
    }

    /** A saved copy is made known to the media store, so other apps list it. */
    public void onSaved(String path) {
        Context context = AppContextHolder.INSTANCE.appContext;
        if (context != null) {
            MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
        }
    }

    private void showProgress(boolean export) {
        Context context = AppContextHolder.INSTANCE.appContext;
        if (context == null) {
            return;
        }
        try {
            ProgressDialog progress = ProgressDialog.show(context, null, "", true);
            if (export) {
                dialog = progress;
            } else {
                progressDialog = progress;
            }
        } catch (RuntimeException e) {
            // The application context cannot show a window on every device; the save goes on
            // without the progress dialog.
        }
    }

    @Override
    public void saveAsHandler(String filename, SODoc doc, SOSaveAsComplete complete) {
        String newPath = new File(outputDir(), new File(filename).getName()).getPath();
        if (!complete.onFilenameSelected(newPath)) {
            complete.onComplete(2, newPath);
            return;
        }
        doc.saveTo(newPath, new SaveAsListener(this, newPath, complete));
    }

    @Override
    public void exportPdfAsHandler(String filename, String format, SODoc doc) {
        String newPath = new File(outputDir(), baseName(filename) + "." + format).getPath();
        showProgress(true);
        ExportSaveListener listener = new ExportSaveListener(this, newPath);
        if ("pdf".equalsIgnoreCase(format)) {
            doc.exportToPdf(newPath, listener);
            return;
        }
        // Other formats get the document's text, page after page.
        try (OutputStream out = new FileOutputStream(newPath)) {
            for (int page = 0; page < doc.getNumPages(); page++) {
                String text = doc.getPageText(page);
                out.write((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
                out.write('\n');
            }
            listener.onComplete(0, 0);
        } catch (Exception e) {
            listener.onComplete(1, 0);
        }
    }

    @Override
    public void openInHandler(String filename, SODoc doc) {
        String name = new File(filename).getName();
        String tempPath = new File(outputDir(), name).getPath();
        String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        pendingAction = Boolean.TRUE;
        actionType = Intent.ACTION_VIEW;
        actionTarget = mimeType != null ? mimeType : "*/*";
        showProgress(false);
        doc.saveTo(tempPath, new SaveCompletionListener(0, this, tempPath));
    }
}
