/*
 * Gives the touched view focus if it lacks it, then returns false so normal touch handling still
 * runs.
 */
package app.core;

import android.view.MotionEvent;
import android.view.View;

public final class FocusOnTouchListener implements View.OnTouchListener {

    @Override
    public final boolean onTouch(final View view, final MotionEvent event) {
        if (!view.hasFocus()) {
            view.requestFocus();
        }

        return false;
    }
}
