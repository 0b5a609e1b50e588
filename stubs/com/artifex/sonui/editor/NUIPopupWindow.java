// Stand-in for the Artifex document SDK (com.artifex.sonui.editor.NUIPopupWindow): a popup window of the document UI.
package com.artifex.sonui.editor;

import android.view.View;
import android.widget.PopupWindow;

public class NUIPopupWindow extends PopupWindow {
    public NUIPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height, true);
    }

    public NUIPopupWindow(View contentView) {
        this(contentView, -2, -2);
    }
}
