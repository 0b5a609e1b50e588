/*
 * Weak reference to a WebView that does not keep it reachable.
 */
package app.core;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

public final class WeakWebView extends WeakReference<WebView> {
    public WeakWebView(WebView referent) {
        super(referent);
    }
}
