// Stand-in for the MoPub SDK (com.mopub), which no registry serves: never loads or shows an ad.
package com.mopub.mobileads;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.WeakHashMap;

/** The banner controller's state the app reads: its ad unit, its creative settings, its impressions. */
public class AdViewController {
    /** The layout a creative gets when no explicit size applies: wrap content, centred. */
    public static final FrameLayout.LayoutParams a =
            new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    /** The creatives whose size the server gave, each with that size. */
    public static final WeakHashMap<View, Boolean> a_5 = new WeakHashMap<>();
    /** The size of the ad last loaded, in dips; null before any. */
    public AdSize a_11;
    public Context a_17;
    public String adUnitId;
    public CreativeExperienceSettings creativeExperienceSettings;
    private int impressions;

    public void trackImpression() {
        impressions++;
    }

    public int getImpressionCount() {
        return impressions;
    }

    /** A width and height in dips. */
    public static final class AdSize {
        private final int width;
        private final int height;

        public AdSize(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
