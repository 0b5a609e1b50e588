// Stand-in for the Artifex document SDK (com.artifex.sonui.editor.Utilities): UI helpers and process-wide hooks of the document UI.
package com.artifex.sonui.editor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.EditText;

import com.artifex.sonui.editor.placementtool.AttachmentPlacementTool;
import com.artifex.sonui.editor.placementtool.LinkPlacementTool;
import com.artifex.sonui.editor.placementtool.StampPlacementTool;

public class Utilities {
    public interface SelectContentListener {
        void onContentSelected(Uri uri);
    }

    public interface passwordDialogListener {
        void onOK(String password);

        void onCancel();
    }

    /** Starts a content picker for a MIME type; the host hands the picked URI back through contentSelected. */
    public interface ContentLauncher {
        void launch(String mimeType);
    }

    private static SODataLeakHandlers sDataLeakHandlers;
    private static NUIDefaultSignerFactory sSigningFactory;
    private static SelectContentListener sContentListener;
    private static ContentLauncher sContentLauncher;

    public static void setDataLeakHandlers(SODataLeakHandlers handlers) { sDataLeakHandlers = handlers; }

    public static SODataLeakHandlers getDataLeakHandlers() { return sDataLeakHandlers; }

    public static void setSigningFactoryListener(NUIDefaultSignerFactory factory) { sSigningFactory = factory; }

    public static NUIDefaultSignerFactory getSigningFactoryListener() { return sSigningFactory; }

    public static void setStampSelector(StampPlacementTool.StampSelector selector) { StampPlacementTool.setSelector(selector); }

    public static void setLinkSelector(LinkPlacementTool.LinkSelector selector) { LinkPlacementTool.setSelector(selector); }

    public static void setAttachmentSelector(AttachmentPlacementTool.AttachmentSelector selector) { AttachmentPlacementTool.setSelector(selector); }

    public static void setContentLauncher(ContentLauncher launcher) { sContentLauncher = launcher; }

    public static void launchGetContents(String mimeType, SelectContentListener listener) {
        sContentListener = listener;
        if (sContentLauncher != null) sContentLauncher.launch(mimeType);
    }

    /** The host's picker result: goes to the listener of the last launchGetContents. */
    public static void contentSelected(Uri uri) {
        SelectContentListener l = sContentListener;
        sContentListener = null;
        if (l != null) l.onContentSelected(uri);
    }

    public static void hideKeyboard(Context context) {
        if (context instanceof Activity) {
            View v = ((Activity) context).getCurrentFocus();
            if (v == null) v = ((Activity) context).getWindow().getDecorView();
            hideKeyboard(context, v);
        }
    }

    public static void hideKeyboard(Context context, View view) {
        if (context == null || view == null) return;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showKeyboard(Context context) {
        if (!(context instanceof Activity)) return;
        View v = ((Activity) context).getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && v != null) imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
    }

    public static String getMimeType(String path) {
        String ext = MimeTypeMap.getFileExtensionFromUrl(path == null ? "" : path.replace(' ', '_'));
        String type = ext == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase(java.util.Locale.ROOT));
        if (type == null && ext != null) {
            switch (ext.toLowerCase(java.util.Locale.ROOT)) {
                case "pdf": return "application/pdf";
                case "docx": return "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
                case "xlsx": return "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
                case "pptx": return "application/vnd.openxmlformats-officedocument.presentationml.presentation";
                case "txt": return "text/plain";
                default:
            }
        }
        return type == null ? "*/*" : type;
    }

    public static boolean isChromebook(Context context) {
        return context != null && context.getPackageManager().hasSystemFeature("org.chromium.arc.device_management");
    }

    @SuppressWarnings("deprecation")
    public static ProgressDialog createAndShowWaitSpinner(Context context) {
        ProgressDialog d = new ProgressDialog(context);
        d.setCancelable(false);
        d.show();
        return d;
    }

    @SuppressWarnings("deprecation")
    public static ProgressDialog showWaitDialog(Context context, String message, boolean cancelable) {
        ProgressDialog d = new ProgressDialog(context);
        d.setMessage(message);
        d.setCancelable(cancelable);
        d.show();
        return d;
    }

    /** Shows a message with a title. */
    public static void l(Activity activity, String title, String message) {
        if (activity == null || activity.isFinishing()) return;
        new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }

    /** Asks for a document password. */
    public static void q(Activity activity, passwordDialogListener listener) {
        EditText input = new EditText(activity);
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        new AlertDialog.Builder(activity)
                .setView(input)
                .setPositiveButton(android.R.string.ok, (d, w) -> listener.onOK(input.getText().toString()))
                .setNegativeButton(android.R.string.cancel, (d, w) -> listener.onCancel())
                .setOnCancelListener(d -> listener.onCancel())
                .show();
    }
}
