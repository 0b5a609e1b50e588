package app.core;

import android.view.View;

import com.artifex.sonui.phoenix.powerpoint.DrawInsertRibbonFragment;

/**
 * Shared listener for the ribbon fragment: action 0 calls I0, and every other value calls E0.
 */
public final class DrawInsertClickListener implements View.OnClickListener {
    public final int action;
    public final DrawInsertRibbonFragment document;

    public DrawInsertClickListener(DrawInsertRibbonFragment drawInsertRibbonFragment, int i) {
        this.action = i;
        this.document = drawInsertRibbonFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                DrawInsertRibbonFragment.I0(this.document, view);
                return;
            default:
                DrawInsertRibbonFragment.E0(this.document, view);
                return;
        }
    }
}
