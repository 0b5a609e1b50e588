/*
 * Places an ad view inside a MoPub banner. run clears the banner, then adds the view, sized from
 * the controller's a_11 dimensions when it can, or with the shared AdViewController.a params
 * otherwise.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.mopub.common.util.Dips;
import com.mopub.mobileads.AdViewController;
import com.mopub.mobileads.MoPubAd;
import com.mopub.mobileads.MoPubView;

public final class AdViewAttachTask implements Runnable {
    public final AdViewController controller;
    public final MoPubAd ad;
    public final View view;

    public AdViewAttachTask(AdViewController controller, MoPubAd ad, View view) {
        this.controller = controller;
        this.ad = ad;
        this.view = view;
    }

    @Override
    public void run() {
        ((MoPubView) this.ad).removeAllViews();
        Integer adWidth = null;
        Integer adHeight = null;
        ViewGroup.LayoutParams lp;
        if (this.controller.a_11 != null) {
            adWidth = this.controller.a_11.getWidth();
            adHeight = this.controller.a_11.getHeight();
        }

        // All five conditions must hold. A null a_11, a zero or negative size, no a_5 entry for
        // this view, or a null a_17 all select the fallback params.
        if (adWidth != null && adHeight != null && AdViewController.a_5.get(this.view) != null && adWidth > 0 && adHeight > 0 && this.controller.a_17 != null) {
            // Dips.asIntPixels converts dips to pixels by screen density, so 320 by 50 at density
            // 2 gives 640 by 100.
            int width = Dips.asIntPixels((float)adWidth, this.controller.a_17);
            int height = Dips.asIntPixels((float)adHeight, this.controller.a_17);
            lp = new FrameLayout.LayoutParams(width, height, 17);
        } else {
            lp = AdViewController.a;
        }

        ((MoPubView) this.ad).addView(this.view, lp);
    }
}
