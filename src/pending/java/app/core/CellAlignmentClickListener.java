/*
 * Click listener that forwards the captured fragment and the clicked view to one of two static
 * CellAlignmentFragment methods: index 0 calls u0, and every other index calls v0.
 */
package app.core;

import android.view.View;

import com.artifex.sonui.phoenix.excel.CellAlignmentFragment;

public final class CellAlignmentClickListener implements View.OnClickListener {
    public final CellAlignmentFragment fragment;
    public final int index;

    public CellAlignmentClickListener(CellAlignmentFragment cellAlignmentFragment, int i) {
        this.index = i;
        this.fragment = cellAlignmentFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                CellAlignmentFragment.u0(this.fragment, view);
                return;
            default:
                CellAlignmentFragment.v0(this.fragment, view);
                return;
        }
    }
}
