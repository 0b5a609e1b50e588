/*
 * Pans and zooms the first child of a ZoomLayout from touch events. Each event first updates the
 * layout's fields a and c to h according to its action, then goes to the scale detector. When a is
 * 2 with a_5 at least 1, or a is 3, the offsets e and f are clamped and applied with a_5 to the
 * child as translation and scale. Every event is consumed.
 */
package app.core;

import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.tejpratapsingh.pdfcreator.custom.ZoomLayout;

public final class ZoomTouchListener implements View.OnTouchListener {
    public final ZoomLayout zoomLayout;
    public final ScaleGestureDetector scaleDetector;

    @Override
    public final boolean onTouch(View v, MotionEvent e) {
        // Masking drops the pointer index, so a second finger arrives as ACTION_POINTER_DOWN
        // whichever pointer it is.
        int action = e.getAction() & MotionEvent.ACTION_MASK;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                Log.i("ZoomLayout", "DOWN");
                if (zoomLayout.a_5 > 1) { // Is zoomed in
                    zoomLayout.a = 2;
                    // c and d hold the touch point minus the last committed offset, so MOVE gives
                    // e = g + (x - downX); e.g. g = -50 and a press at x = 200 make c = 250, and
                    // moving to x = 180 sets e to -70.
                    zoomLayout.c = e.getX() - zoomLayout.g;
                    zoomLayout.d = e.getY() - zoomLayout.h;
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                zoomLayout.a = 3;
                break;
            case MotionEvent.ACTION_MOVE:
                if (zoomLayout.a == 2) {
                    zoomLayout.e = e.getX() - zoomLayout.c;
                    zoomLayout.f = e.getY() - zoomLayout.d;
                }
                break;
            case MotionEvent.ACTION_UP:
                Log.i("ZoomLayout", "UP");
                zoomLayout.a = 1;
                // The committed offsets become the base for the next drag.
                zoomLayout.g = zoomLayout.e;
                zoomLayout.h = zoomLayout.f;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                zoomLayout.a = 1;
                break;
            default:
                // Any other action, such as ACTION_CANCEL, calls performClick.
                zoomLayout.performClick();
                break;
        }
        scaleDetector.onTouchEvent(e);
        if ((zoomLayout.a == 2 && zoomLayout.a_5 >= 1) ||
                zoomLayout.a == 3) {
            // Stops ancestors from taking over the gesture while it pans or pinches.
            zoomLayout.getParent().requestDisallowInterceptTouchEvent(true);
            float maxDx = (zoomLayout.getChildAt(0).getWidth() * (zoomLayout.a_5 - 1));
            float maxDy = (zoomLayout.getChildAt(0).getHeight() * (zoomLayout.a_5 - 1));
            // With a child 400 wide and a_5 = 2, maxDx is 400, so e stays within -400 to 0: -520
            // becomes -400 and 30 becomes 0; at a_5 = 1 the range collapses to 0.
            zoomLayout.e = Math.min(Math.max(zoomLayout.e, -maxDx), 0);
            zoomLayout.f = Math.min(Math.max(zoomLayout.f, -maxDy), 0);
            Log.i("ZoomLayout", "Width: " + zoomLayout.getChildAt(0).getWidth() + ", scale " + zoomLayout.a_5 + ", dx "
                    + zoomLayout.e + ", max " + maxDx);
            zoomLayout.getChildAt(0).setScaleX(zoomLayout.a_5);
            zoomLayout.getChildAt(0).setScaleY(zoomLayout.a_5);
            // A top-left pivot makes the scaled child grow right and down, which is what the clamp
            // to -max through 0 assumes.
            zoomLayout.getChildAt(0).setPivotX(0);
            zoomLayout.getChildAt(0).setPivotY(0);
            zoomLayout.getChildAt(0).setTranslationX(zoomLayout.e);
            zoomLayout.getChildAt(0).setTranslationY(zoomLayout.f);
        }
        return true;
    }

    public ZoomTouchListener(ZoomLayout layout, ScaleGestureDetector detector) {
        zoomLayout = layout;
        scaleDetector = detector;
    }
}
