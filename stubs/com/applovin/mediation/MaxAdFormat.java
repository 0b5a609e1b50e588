// Stand-in for AppLovin MAX (com.applovin), which no registry serves: never shows a real ad.
package com.applovin.mediation;

import android.content.Context;

import com.applovin.sdk.AppLovinSdkUtils;

/**
 * Only six formats are defined here; native formats and the others the SDK has are absent.
 */
public final class MaxAdFormat {
    public static final MaxAdFormat BANNER = new MaxAdFormat("BANNER", 320, 50);
    public static final MaxAdFormat LEADER = new MaxAdFormat("LEADER", 728, 90);
    public static final MaxAdFormat MREC = new MaxAdFormat("MREC", 300, 250);
    public static final MaxAdFormat INTERSTITIAL = new MaxAdFormat("INTER", 0, 0);
    public static final MaxAdFormat REWARDED = new MaxAdFormat("REWARDED", 0, 0);
    public static final MaxAdFormat APP_OPEN = new MaxAdFormat("APPOPEN", 0, 0);
    private final String label;
    private final AppLovinSdkUtils.Size size;

    private MaxAdFormat(String label, int width, int height) {
        this.label = label;
        this.size = new AppLovinSdkUtils.Size(width, height);
    }

    public String getLabel() {
        return label;
    }

    public AppLovinSdkUtils.Size getSize() {
        return size;
    }

    /** Banners and leaders on the device's width keep their standard height. */
    public AppLovinSdkUtils.Size getAdaptiveSize(Context context) {
        if (this == BANNER || this == LEADER) {
            android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            return new AppLovinSdkUtils.Size(Math.round(metrics.widthPixels / metrics.density), size.getHeight());
        }
        return size;
    }

    @Override
    public String toString() {
        return "MaxAdFormat{label='" + label + "'}";
    }
}
