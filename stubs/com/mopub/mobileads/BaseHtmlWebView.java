// Stand-in for the MoPub SDK (com.mopub), which no registry serves: never loads or shows an ad.
package com.mopub.mobileads;

import android.content.Context;
import android.view.GestureDetector;

/** The web view of an HTML creative; its gesture detector tells taps from scrolls. */
public class BaseHtmlWebView extends BaseWebView {
    public final GestureDetector a;

    public BaseHtmlWebView(Context context) {
        super(context);
        a = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener());
    }
}
