package app.core;

import android.view.View;

import com.artifex.sonui.phoenix.powerpoint.DrawInsertRibbonFragment;

public final class ArrangeFrontInsertImageClickListener implements View.OnClickListener
{
    // Selects which fragment handler receives the click.
    public final int mode;
    private final DrawInsertRibbonFragment fragment;
    
    /**
     * One class serves two ribbon buttons, which are told apart by mode.
     */
    public ArrangeFrontInsertImageClickListener(final DrawInsertRibbonFragment fragment, final int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(final View view) {
        // Mode 0 brings the selection to the front. Every other value, not only 1, inserts an image.
        switch (this.mode) {
            case 0:
                this.fragment.arrangeToFrontClick();
                return;
            default:
                this.fragment.insertImageClick();
                return;
        }
    }
}
