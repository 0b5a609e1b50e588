// Stand-in for the Mintegral SDK (com.mbridge.msdk), which no registry serves: a banner view that never shows an ad.
package com.mbridge.msdk.out;

import android.content.Context;
import android.widget.RelativeLayout;

public class MBBannerView extends RelativeLayout {
    private boolean released;

    public MBBannerView(Context context) {
        super(context);
    }

    public void release() {
        released = true;
        removeAllViews();
    }

    public boolean isReleased() {
        return released;
    }
}
