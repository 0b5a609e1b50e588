// Stand-in for Google Mobile Ads' AdMob mediation adapter (com.google.ads.mediation.admob), which no registry serves: only the key of a request's network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
