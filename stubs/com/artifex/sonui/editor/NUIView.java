// Stand-in for the Artifex document SDK (com.artifex.sonui.editor.NUIView): the frame a document view lives in.
package com.artifex.sonui.editor;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NUIView extends FrameLayout {
    public interface DocStateListener {
        void docLoaded();

        void done();
    }

    protected DocStateListener mDocStateListener;

    public NUIView(Context context) {
        super(context);
    }

    public NUIView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDocStateListener(DocStateListener listener) {
        mDocStateListener = listener;
    }

    /**
     * Always false in this stub; the SDK reports the document's unsaved changes.
     */
    public boolean isDocModified() {
        return false;
    }
}
