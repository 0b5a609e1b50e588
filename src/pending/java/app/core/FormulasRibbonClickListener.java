/*
 * One click listener type serves two ribbon buttons of a FormulasRibbonFragment: kind 0 forwards
 * the fragment and the clicked view to the static z0, and every other kind forwards them to A0.
 */
package app.core;

import android.view.View;

import com.artifex.sonui.phoenix.excel.FormulasRibbonFragment;

public final class FormulasRibbonClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so each button needs its own instance.
     */
    public final int kind;
    public final FormulasRibbonFragment fragment;

    public FormulasRibbonClickListener(FormulasRibbonFragment formulasRibbonFragment, int i) {
        this.kind = i;
        this.fragment = formulasRibbonFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FormulasRibbonFragment.z0(this.fragment, view);
                return;
            default:
                FormulasRibbonFragment.A0(this.fragment, view);
                return;
        }
    }
}
