package app.core;

import android.view.View;

import com.artifex.sonui.phoenix.powerpoint.DrawInsertRibbonFragment;

public final class RibbonClickListener5 implements View.OnClickListener
{
    // Selects which fragment handler receives the click.
    public final int mode;
    private final DrawInsertRibbonFragment fragment;
    
    /**
     * One class serves two ribbon buttons, which are told apart by mode.
     */
    public RibbonClickListener5(final DrawInsertRibbonFragment fragment, final int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(final View view) {
        // Mode 0 goes to H0. Every other value, not only 1, goes to A0.
        switch (this.mode) {
            case 0:
                DrawInsertRibbonFragment.H0(this.fragment, view);
                return;
            default:
                DrawInsertRibbonFragment.A0(this.fragment, view);
                return;
        }
    }
}
