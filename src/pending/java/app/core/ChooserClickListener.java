package app.core;

import android.view.View;

import com.artifex.sonui.phoenix.StyleFormatterLineEndingChooser;

/**
 * index picks the handler: 0 calls B0 and any other value calls t0. Both receive the chooser and
 * the clicked view.
 */
public final class ChooserClickListener implements View.OnClickListener {
    public final int index;
    public final StyleFormatterLineEndingChooser chooser;

    public ChooserClickListener(StyleFormatterLineEndingChooser styleFormatterLineEndingChooser, int i) {
        this.index = i;
        this.chooser = styleFormatterLineEndingChooser;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                StyleFormatterLineEndingChooser.B0(this.chooser, view);
                return;
            default:
                StyleFormatterLineEndingChooser.t0(this.chooser, view);
                return;
        }
    }
}
