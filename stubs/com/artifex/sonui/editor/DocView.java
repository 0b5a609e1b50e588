// Stand-in for the Artifex document SDK (com.artifex.sonui.editor.DocView): the page container of a document view.
package com.artifex.sonui.editor;

import android.content.Context;
import android.view.ViewGroup;

public class DocView extends ViewGroup {
    public enum AnnotMode { NONE, INK, LINE, ARROW, RECTANGLE, OVAL, POLYLINE, POLYGON }

    protected int mMostVisiblePage;

    public DocView(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).layout(0, 0, r - l, b - t);
    }

    public int getMostVisiblePage() {
        return mMostVisiblePage;
    }

    public void setMostVisiblePage(int page) {
        mMostVisiblePage = page;
    }

    /** Lays the pages out again and redraws them. */
    public static void a(DocView view) {
        view.requestLayout();
        view.invalidate();
    }
}
