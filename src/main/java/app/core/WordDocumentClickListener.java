/*
 * One listener class serves two buttons of a WordDocumentFragment. The int given to the
 * constructor picks the static handler, which receives the fragment and the clicked view.
 */
package app.core;

import android.view.View;

import com.artifex.sonui.phoenix.WordDocumentFragment;

/**
 * Dispatches on which. 0 calls onCalloutDeleteClick, and any other value calls onEditToggleClick.
 */
public final class WordDocumentClickListener implements View.OnClickListener {

    /**
     * Fixed per button; only 0 is told apart from every other value.
     */
    public final int which;
    public final WordDocumentFragment fragment;

    public WordDocumentClickListener(WordDocumentFragment wordDocumentFragment, int i) {
        this.which = i;
        this.fragment = wordDocumentFragment;
    }

    public final void onClick(View view) {
        int i = this.which;
        WordDocumentFragment wordDocumentFragment = this.fragment;
        switch (i) {
            case 0:
                WordDocumentFragment.onCalloutDeleteClick(wordDocumentFragment, view);
                return;
            // Any nonzero value, negatives included, takes this branch.
            default:
                WordDocumentFragment.onEditToggleClick(wordDocumentFragment, view);
                return;
        }
    }
}
