/*
 * Each constant holds its platform-side format string, fixed at construction and read through
 * getValue; every value is the constant's name in lower case.
 */
package com.meltato.sdk.common.sdk_ads.model.dto;

/**
 * Ad formats as the mediation platforms name them.
 */
public enum AdsPlatformFormatName {
    BANNER("banner"),
    INTERSTITIAL("interstitial"),
    NATIVE("native"),
    OPEN_AD("open_ad"),
    REWARDED_VIDEO("rewarded_video");

    private final String value;

    AdsPlatformFormatName(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
