// Stand-in for the Artifex document SDK (com.artifex.sonui.editor.SODataLeakHandlers): the app's hooks for where a document
// leaves the view (save as, open in, share, print). A hook the app does not take reports "not done" (2).
package com.artifex.sonui.editor;

import android.net.Uri;

import com.artifex.solib.SODoc;

public interface SODataLeakHandlers {
    interface GetImageListener {
        void done(boolean success, Uri uri);
    }

    default void saveAsHandler(String filename, SODoc doc, SOSaveAsComplete complete) {
        complete.onComplete(2, null);
    }

    default void postSaveHandler(SOSaveAsComplete complete) {
        complete.onComplete(0, null);
    }

    default void saveAsPdfHandler(String filename, SODoc doc) {
    }

    default void openInHandler(String filename, SODoc doc) {
    }

    default void shareHandler(String filename, SODoc doc) {
    }

    default void shareAsPdfHandler(String filename, SODoc doc) {
    }

    default void printHandler(SODocSession session) {
    }

    /** The app's own image source; this one has none, so the caller falls back to the system picker. */
    default void getImageFromUser(GetImageListener listener) {
        listener.done(false, null);
    }

    default void getPhotoFromUser(GetImageListener listener) {
        listener.done(false, null);
    }

    default void exportPdfAsHandler(String filename, String format, SODoc doc) {
    }
}
