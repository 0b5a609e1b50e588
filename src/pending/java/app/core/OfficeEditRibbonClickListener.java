/*
 * Click listener shared by several views: the index fixed at construction picks which static
 * handler of OfficeCommonEditRibbonFragment runs with the fragment and the clicked view.
 */
package app.core;

import android.view.View;

import com.artifex.sonui.phoenix.OfficeCommonEditRibbonFragment;

public final class OfficeEditRibbonClickListener implements View.OnClickListener {
    public final int index;
    public final OfficeCommonEditRibbonFragment fragment;

    public OfficeEditRibbonClickListener(OfficeCommonEditRibbonFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                OfficeCommonEditRibbonFragment.M0(fragment, view);
                break;
            // Any index other than 0, including negatives, falls through to A0.
            default:
                OfficeCommonEditRibbonFragment.A0(fragment, view);
                break;
        }
    }
}
