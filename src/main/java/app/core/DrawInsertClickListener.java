package app.core;

import android.view.View;
import android.widget.LinearLayout;

import com.artifex.sonui.phoenix.powerpoint.DrawInsertRibbonFragment;

/**
 * Shared listener for the ribbon fragment: action 0 brings the selection forward, and every other value toggles the style formatter.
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
                this.document.arrangeForwardClick();
                return;
            default:
                this.document.toggleStyleFormatterMode((LinearLayout) view);
                return;
        }
    }
}
