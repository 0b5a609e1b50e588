// Stand-in for the Artifex document SDK (com.artifex.sonui.editor.NUIDocView): the document view's frame; knows the current session.
package com.artifex.sonui.editor;

import android.content.Context;
import android.net.Uri;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResult;

public class NUIDocView extends FrameLayout {
    public interface GoBackHandler {
        boolean handleGoBack();
    }

    public interface SigningHandler {
        void saveAsHandler(String filename, SOSaveAsComplete complete);

        void signingDone();
    }

    public interface SelectImageListener {
        void onImageSelected(Uri uri);
    }

    public interface ActivityResultListener {
        void onResult(ActivityResult result);
    }

    private static NUIDocView sCurrent;
    private static ActivityResultListener sResultListener;
    private SODocSession mSession;

    public NUIDocView(Context context) {
        super(context);
    }

    public NUIDocView(Context context, SODocSession session) {
        super(context);
        mSession = session;
        sCurrent = this;
    }

    public static NUIDocView currentNUIDocView() {
        return sCurrent;
    }

    public static void setCurrentNUIDocView(NUIDocView view) {
        sCurrent = view;
    }

    public SODocSession getSession() {
        return mSession;
    }

    public void setSession(SODocSession session) {
        mSession = session;
    }

    public static void setActivityResultListener(ActivityResultListener listener) {
        sResultListener = listener;
    }

    /** Hands an activity result (an image or file picked) to the waiting listener. */
    public static void a(ActivityResult result) {
        ActivityResultListener l = sResultListener;
        sResultListener = null;
        if (l != null) l.onResult(result);
    }

    /** Lays out and redraws the pages of the view. */
    public static void c(DocView view) {
        DocView.a(view);
    }

    /** Tells the listener which image was picked. */
    public static void f(SelectImageListener listener, Uri uri) {
        if (listener != null) listener.onImageSelected(uri);
    }
}
