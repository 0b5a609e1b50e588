// Stand-in for the Artifex document SDK (com.artifex.sonui.editor.DocumentListener): hears what a document view does.
package com.artifex.sonui.editor;

import android.graphics.Rect;

public interface DocumentListener {
    void onPageLoaded(int pageNumber);

    void onDocCompleted();

    void onPasswordRequired();

    void onViewChanged(float scale, int scrollX, int scrollY, Rect selectionRect);
}
