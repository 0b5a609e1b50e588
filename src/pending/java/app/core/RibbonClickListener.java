/*
 * Click listener for a CellsRibbonFragment that picks a static handler by mode: 0 calls B0, and
 * every other value calls A0, each with the fragment and the clicked view.
 */
package app.core;

import android.view.View;

import com.artifex.sonui.phoenix.excel.CellsRibbonFragment;

public final class RibbonClickListener implements View.OnClickListener {
    public final int mode;
    public final CellsRibbonFragment fragment;

    public RibbonClickListener(CellsRibbonFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                CellsRibbonFragment.B0(this.fragment, view);
                return;
            default:
                CellsRibbonFragment.A0(this.fragment, view);
                return;
        }
    }
}
