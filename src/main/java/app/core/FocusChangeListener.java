package app.core;

import android.view.View;

import com.artifex.sonui.phoenix.PDFDocumentFragment;

/**
 * viewId selects the action. 0 forwards to the PDF fragment's author-name focus handler; any other value requires target
 * to be a FocusHandler, or the cast throws.
 */
public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final Object target;
    public final int viewId;

    public FocusChangeListener(Object target, int id) {
        this.viewId = id;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int id = this.viewId;
        Object obj = this.target;
        switch (id) {
            case 0:
                PDFDocumentFragment.Companion.onAuthorNameFocusChanged((PDFDocumentFragment) obj, view, hasFocus);
                return;
            default: {
                FocusHandler handler = (FocusHandler) obj;
                handler.hasFocus = hasFocus;
                handler.refresh();
                // refresh has already seen the new focus state. On focus loss the handler is then
                // deactivated and any pending update is dropped.
                if (!hasFocus) {
                    handler.setActive(false);
                    handler.pendingUpdate = false;
                }
                return;
            }
        }
    }
}
