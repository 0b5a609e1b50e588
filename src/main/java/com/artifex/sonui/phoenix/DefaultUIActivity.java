package com.artifex.sonui.phoenix;

import androidx.appcompat.app.AppCompatActivity;

import com.artifex.solib.ArDkLib;
import com.artifex.solib.ConfigOptions;
import com.artifex.sonui.editor.DocumentView;

/**
 * Host of a {@link DocumentFragment}: holds the document view and the configuration that the
 * fragment reads; the fragment registers itself when it creates its view. The app's activities
 * (BaseBindingActivity, and so the editor host DocumentEditorActivity) extend it.
 */
public class DefaultUIActivity extends AppCompatActivity {

    public DefaultUIActivity() {
        super();
    }

    public DefaultUIActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

    private ConfigOptions docConfigOptions;
    private DocumentView documentView;
    private DocumentFragment docFragment;

    public ConfigOptions getDocConfigOptions() {
        if (docConfigOptions == null) {
            docConfigOptions = ArDkLib.getAppConfigOptions();
        }
        return docConfigOptions;
    }

    public void setDocConfigOptions(ConfigOptions options) {
        docConfigOptions = options;
    }

    public DocumentView getDocumentView() {
        return documentView;
    }

    public void setDocumentView(DocumentView view) {
        documentView = view;
    }

    public DocumentFragment getDocFragment() {
        return docFragment;
    }

    public void setDocFragmentStartData(DocumentFragment fragment) {
        docFragment = fragment;
        fragment.setDefaultActivity(this);
    }

    // Posted task: closes the activity.
    public static void k(DefaultUIActivity activity) {
        activity.finish();
    }

    // Posted task: resumes the document view.
    public static void m(DefaultUIActivity activity) {
        if (activity.documentView != null) {
            activity.documentView.onResume();
        }
    }
}
