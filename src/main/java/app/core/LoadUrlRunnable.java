/*
 * Defers a WebView.loadUrl call by capturing the view and the URL, so the load runs later on
 * whichever thread executes it.
 */
package app.core;

import android.webkit.WebView;

public final class LoadUrlRunnable implements Runnable {
    public final WebView webView;
    public final String url;

    @Override
    public final void run() {
        webView.loadUrl(url);
    }

    public LoadUrlRunnable(WebView webView, String url) {
        this.webView = webView;
        this.url = url;
    }
}
