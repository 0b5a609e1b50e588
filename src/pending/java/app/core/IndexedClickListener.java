package app.core;

import android.content.Context;
import android.view.View;

import com.artifex.sonui.editor.placementtool.selector.DefaultLinkSelector;

/** A button of the link selector's first dialog; index 0 moves on to the web address step. */
public final class IndexedClickListener implements View.OnClickListener {
    public final int index;
    public final DefaultLinkSelector selector;
    public final Context context;

    public IndexedClickListener(int index, DefaultLinkSelector selector, Context context) {
        this.index = index;
        this.selector = selector;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        DefaultLinkSelector.reopenWebInput(selector, context, view);
    }
}
