// Stand-in for the MoPub SDK (com.mopub), which no registry serves: never loads or shows an ad.
package com.mopub.mobileads;

/** The banner controller's state the app reads: its ad unit, its creative settings, its impressions. */
public class AdViewController {
    public String adUnitId;
    public CreativeExperienceSettings creativeExperienceSettings;
    private int impressions;

    public void trackImpression() {
        impressions++;
    }

    public int getImpressionCount() {
        return impressions;
    }
}
