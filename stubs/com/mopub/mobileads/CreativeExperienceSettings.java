// Stand-in for the MoPub SDK (com.mopub), which no registry serves: never loads or shows an ad.
package com.mopub.mobileads;

/** How an ad's creative may behave; the stand-in keeps only the hash that identifies it. */
public class CreativeExperienceSettings {
    private final String hash;

    public CreativeExperienceSettings(String hash) {
        this.hash = hash;
    }

    public String getHash() {
        return hash;
    }
}
