// Stand-in for the MoPub SDK (com.mopub), which no registry serves: never loads or shows an ad.
package com.mopub.mobileads;

import android.content.Context;
import android.widget.FrameLayout;

/** The banner slot: a frame that holds the creative's view. */
public class MoPubView extends FrameLayout implements MoPubAd {
    public final AdViewController controller = new AdViewController();

    public MoPubView(Context context) {
        super(context);
        controller.a_17 = context;
    }

    @Override
    public AdViewController getAdViewController() {
        return controller;
    }
}
