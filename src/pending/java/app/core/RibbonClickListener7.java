/*
 * Forwards a view click to one of two static handlers on a formulas ribbon fragment, chosen by the
 * action code set at construction.
 */
package app.core;

import android.view.View;

import com.artifex.sonui.phoenix.excel.FormulasRibbonFragment;

public final class RibbonClickListener7 implements View.OnClickListener {
    public final int action;
    public final FormulasRibbonFragment fragment;
    public RibbonClickListener7(FormulasRibbonFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 goes to E0; every other value, negatives included, goes to H0.
        switch (action) {
            case 0: {
                FormulasRibbonFragment.E0(fragment, view);
                return;
            }
            default: {
                FormulasRibbonFragment.H0(fragment, view);
            }
        }
    }
}
