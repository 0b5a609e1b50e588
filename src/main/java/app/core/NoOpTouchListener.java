/*
 * Returns false, so a touch is never consumed and the view's own touch handling still runs.
 */
package app.core;

import android.view.MotionEvent;
import android.view.View;

public final class NoOpTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return false;
    }
}
