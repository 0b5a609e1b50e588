/*
 * Click listener that passes a view click to one of two static handlers on a formulas ribbon
 * fragment, chosen by an action code fixed at construction time.
 */
package app.core;

import android.view.View;

import com.artifex.sonui.phoenix.excel.FormulasRibbonFragment;

public final class FormulasClickListener implements View.OnClickListener {
    public final int action;
    public final FormulasRibbonFragment fragment;

    public FormulasClickListener(FormulasRibbonFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Action 0 goes to B0; every other value, including negative ones, goes to F0.
        switch (action) {
            case 0:
                FormulasRibbonFragment.B0(this.fragment, view);
                break;
            default:
                FormulasRibbonFragment.F0(this.fragment, view);
                break;
        }
    }
}
