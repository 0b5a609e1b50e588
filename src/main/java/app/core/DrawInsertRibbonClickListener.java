package app.core;

import android.view.View;

import com.artifex.sonui.phoenix.powerpoint.DrawInsertRibbonFragment;

/**
 * Shared by several ribbon views: index 0 sends the selection to the back, and every other index opens the shape tools.
 */
public final class DrawInsertRibbonClickListener implements View.OnClickListener {
    public final int index;
    public final DrawInsertRibbonFragment fragment;

    public DrawInsertRibbonClickListener(DrawInsertRibbonFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                fragment.arrangeToBackClick();
                break;
            default:
                fragment.toolsMenuDidShow(0);
                break;
        }
    }
}
