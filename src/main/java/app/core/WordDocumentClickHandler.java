package app.core;

import android.view.View;

import com.artifex.sonui.phoenix.WordDocumentFragment;

/**
 * Dispatches on which. 0 opens the style formatter from the callout widget, and any other value
 * toggles the draw/insert ribbon.
 */
public final class WordDocumentClickHandler implements View.OnClickListener {

    public final int which;
    public final WordDocumentFragment fragment;

    public WordDocumentClickHandler(WordDocumentFragment wordDocumentFragment, int i) {
        this.which = i;
        this.fragment = wordDocumentFragment;
    }

    public final void onClick(View view) {
        if (this.which == 0) {
            WordDocumentFragment.onCalloutStyleClick(this.fragment, view);
        } else {
            WordDocumentFragment.onDrawInsertToggleClick(this.fragment, view);
        }
    }
}
