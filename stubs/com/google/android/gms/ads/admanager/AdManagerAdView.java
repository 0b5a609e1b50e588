// Stand-in for Google Mobile Ads / Ad Manager (com.google.android.gms.ads), which no registry serves: never shows a real ad.
package com.google.android.gms.ads.admanager;

import android.content.Context;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;

public final class AdManagerAdView extends BaseAdView {
    public AdManagerAdView(Context context) {
        super(context);
    }

    public AdSize[] getAdSizes() {
        AdSize size = getAdSize();
        return size == null ? null : new AdSize[]{size};
    }

    public void setAdSizes(AdSize... sizes) {
        setAdSize(sizes.length == 0 ? null : sizes[0]);
    }

    public void loadAd(AdManagerAdRequest request) {
        super.loadAd(request);
    }
}
