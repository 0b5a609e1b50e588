/*
 * One click listener class serves two kinds of click on a StyleFormatterFragment: classId 0 routes
 * clicks to u0 and every other value to s0, each receiving the fragment and the clicked view.
 */
package app.core;

import android.view.View;

import com.artifex.sonui.phoenix.StyleFormatterFragment;

public final class StyleClickListener implements View.OnClickListener {
    public final int classId;
    public final StyleFormatterFragment fragment;

    public StyleClickListener(StyleFormatterFragment styleFormatterFragment, int i) {
        this.classId = i;
        this.fragment = styleFormatterFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                StyleFormatterFragment.u0(this.fragment, view);
                return;
            default:
                StyleFormatterFragment.s0(this.fragment, view);
                return;
        }
    }
}
