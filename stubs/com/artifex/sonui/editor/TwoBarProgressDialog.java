// Stand-in for the Artifex document SDK (com.artifex.sonui.editor.TwoBarProgressDialog): a dialog with two labelled progress bars.
package com.artifex.sonui.editor;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class TwoBarProgressDialog extends AlertDialog {
    private final TextView label1, label2;
    private final ProgressBar bar1, bar2;

    public TwoBarProgressDialog(Context context) {
        super(context);
        LinearLayout ll = new LinearLayout(context);
        ll.setOrientation(LinearLayout.VERTICAL);
        ll.setPadding(32, 32, 32, 32);
        label1 = new TextView(context);
        bar1 = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        label2 = new TextView(context);
        bar2 = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        ll.addView(label1);
        ll.addView(bar1);
        ll.addView(label2);
        ll.addView(bar2);
        setView(ll);
    }

    public void setBar1Label(String s) { label1.setText(s); }

    public void setBar2Label(String s) { label2.setText(s); }

    public void setBar1Max(int max) { bar1.setMax(max); }

    public void setBar2Max(int max) { bar2.setMax(max); }

    public void setBar1Value(int v) { bar1.setProgress(v); }

    public void setBar2Value(int v) { bar2.setProgress(v); }

    public int getBar1Value() { return bar1.getProgress(); }

    public int getBar2Value() { return bar2.getProgress(); }
}
