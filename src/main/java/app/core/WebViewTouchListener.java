/*
 * Forwards every touch to the onTouchEvent of the web view's field a. It then consumes only action
 * 2, MotionEvent.ACTION_MOVE, so down and up events continue to the view.
 */
package app.core;

import android.view.MotionEvent;
import android.view.View;

import com.mopub.mobileads.BaseHtmlWebView;

public final class WebViewTouchListener implements View.OnTouchListener {
    public final BaseHtmlWebView webView;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        this.webView.a.onTouchEvent(event);
        boolean isMove = true;
        if (event.getAction() != 2) {
            isMove = false;
        }

        // Returning true for moves stops them from reaching the view's own touch handling.
        return isMove;
    }

    public WebViewTouchListener(BaseHtmlWebView webView) {
        this.webView = webView;
    }
}
