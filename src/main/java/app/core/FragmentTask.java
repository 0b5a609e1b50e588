/*
 * Defers one of two calls on a DocumentFragment behind the Runnable interface, keyed by an integer
 * action code fixed at construction.
 */
package app.core;

import com.artifex.sonui.phoenix.DocumentFragment;

public final class FragmentTask implements Runnable {
    public final int action;
    public final DocumentFragment fragment;

    /**
     * Arguments come fragment first and action code second; the code is only read when run
     * executes.
     */
    public FragmentTask(DocumentFragment documentFragment, int i) {
        this.action = i;
        this.fragment = documentFragment;
    }

    @Override
    public final void run() {
        int i = this.action;
        DocumentFragment documentFragment = this.fragment;
        // Action 0 exits the document. Every other value, not only 1, refreshes the UI.
        switch (i) {
            case 0:
                documentFragment.exit();
                return;
            default:
                documentFragment.updateUI();
                return;
        }
    }
}
