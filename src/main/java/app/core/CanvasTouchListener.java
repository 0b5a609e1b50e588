package app.core;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

/**
 * Touches on a drawing canvas (kind 1, the signature pad): while a stroke is drawn the scrolling
 * parents may not take the gesture over; the canvas itself handles the touch.
 */
public final class CanvasTouchListener implements View.OnTouchListener {
    public final Object owner;
    public final int kind;

    public CanvasTouchListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (kind == 1) {
            ViewParent parent = view.getParent();
            if (parent != null) {
                int action = event.getActionMasked();
                parent.requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
            }
        }
        return false;
    }
}
