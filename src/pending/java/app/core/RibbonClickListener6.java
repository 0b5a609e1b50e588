/*
 * Click listener for the formulas ribbon fragment. It forwards the clicked view to one of two
 * static fragment handlers, picked by the mode fixed at construction.
 */
package app.core;

import android.view.View;

import com.artifex.sonui.phoenix.excel.FormulasRibbonFragment;

public final class RibbonClickListener6 implements View.OnClickListener {
    public final int mode;
    public final FormulasRibbonFragment fragment;

    public RibbonClickListener6(FormulasRibbonFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Mode 0 calls C0, and every other value falls through to G0.
        switch (mode) {
            case 0:
                FormulasRibbonFragment.C0(fragment, v);
                break;
            default:
                FormulasRibbonFragment.G0(fragment, v);
                break;
        }
    }
}
