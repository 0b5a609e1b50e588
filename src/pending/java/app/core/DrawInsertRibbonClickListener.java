package app.core;

import android.view.View;

import com.artifex.sonui.phoenix.powerpoint.DrawInsertRibbonFragment;

/**
 * Shared by several ribbon views: index 0 calls F0, and every other index calls D0.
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
                DrawInsertRibbonFragment.F0(fragment, view);
                break;
            default:
                DrawInsertRibbonFragment.D0(fragment, view);
                break;
        }
    }
}
