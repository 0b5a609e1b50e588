package app.core;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.artifex.sonui.editor.placementtool.selector.DefaultLinkSelector;

/**
 * Runs on the UI thread for the link selector; kind 2 builds the web address dialog around view
 * and editText.
 */
public final class UiThreadTask implements Runnable {
    public final DefaultLinkSelector selector;
    public final Context context;
    public final View view;
    public final EditText editText;
    public final int kind;

    public UiThreadTask(DefaultLinkSelector selector, Context context, View view, EditText editText, int kind) {
        this.selector = selector;
        this.context = context;
        this.view = view;
        this.editText = editText;
        this.kind = kind;
    }

    @Override
    public void run() {
        DefaultLinkSelector.buildWebInputDialog(selector, context, view, editText);
    }
}
