/*
 * Lets one click listener class serve several controls of a CellNumberFormatFragment. The action
 * id fixed at construction chooses which static handler receives the fragment and the clicked
 * view.
 */
package app.core;

import android.view.View;

import com.artifex.sonui.phoenix.excel.CellNumberFormatFragment;

public final class CellFormatClickListener implements View.OnClickListener {

    public final int actionId;
    public final CellNumberFormatFragment fragment;

    public CellFormatClickListener(CellNumberFormatFragment cellNumberFormatFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = cellNumberFormatFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.actionId;
        CellNumberFormatFragment cellNumberFormatFragment = this.fragment;
        switch (action) {
            case 0:
                CellNumberFormatFragment.u0(cellNumberFormatFragment, view);
                return;
            case 1:
                CellNumberFormatFragment.H0(cellNumberFormatFragment, view);
                return;
            // Any id other than 0 or 1 falls through to K0.
            default:
                CellNumberFormatFragment.K0(cellNumberFormatFragment, view);
                return;
        }
    }
}
