package com.fendatec.editor;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The layer of the editor screen that sits over the document (view id overlay in
 * activity_edit_document); it holds whatever the editor lays over the page.
 */
public class Overlay extends FrameLayout {

    public Overlay(Context context) {
        super(context);
    }

    public Overlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
