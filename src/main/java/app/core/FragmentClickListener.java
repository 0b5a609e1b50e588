package app.core;

import android.view.View;

import com.artifex.sonui.phoenix.WordDocumentFragment;
import com.artifex.sonui.editor.placementtool.selector.DefaultLinkSelector;

/**
 * One listener class serves several screens' clicks, and kind picks the handler: 0 cancels the link selector,
 * 6 toggles the Word review ribbon.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public FragmentClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (this.kind) {
            case 0:
                DefaultLinkSelector.cancelFromButton((DefaultLinkSelector) this.target, v);
                break;
            case 6:
                WordDocumentFragment.onReviewToggleClick((WordDocumentFragment) this.target, v);
                break;
            default:
                throw new UnsupportedOperationException("click kind " + this.kind);
        }
    }
}
