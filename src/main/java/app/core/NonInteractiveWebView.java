/*
 * A WebView that still runs the default touch and click handling but returns false from both, so
 * callers and parent views see the event as not consumed.
 */
package app.core;

import android.content.Context;
import android.view.MotionEvent;
import android.webkit.WebView;

public final class NonInteractiveWebView extends WebView {
    public NonInteractiveWebView(Context context) {
        super(context, null);
    }

    @Override // android.view.View
    public final boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        return false;
    }

    @Override // android.view.View
    public final boolean performClick() {
        super.performClick();
        return false;
    }
}
