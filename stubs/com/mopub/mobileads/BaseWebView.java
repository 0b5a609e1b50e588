// Stand-in for the MoPub SDK (com.mopub), which no registry serves: never loads or shows an ad.
package com.mopub.mobileads;

import android.content.Context;
import android.webkit.WebView;

/** The web view MoPub shows its HTML creatives in. */
public class BaseWebView extends WebView {
    public boolean destroyed;

    public BaseWebView(Context context) {
        super(context);
    }

    /** The deferred part of destroying the view: it is torn down once it has left its parent. */
    public static void a(BaseWebView view) {
        view.destroyed = true;
        view.destroy();
    }
}
