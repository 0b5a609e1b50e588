/*
 * Each constant holds its event name, the constant's name in lower case, fixed at construction and
 * read through getValue.
 */
package com.meltato.sdk.common.sdk_ads.model.dto;

/**
 * Ad formats as the tracking events name them.
 */
public enum ActionAdsName {
    BANNER("banner"),
    FULL("full"),
    NATIVE("native"),
    NATIVE_BANNER("native_banner"),
    OPEN("open"),
    REWARDED("rewarded"),
    REWARDED_INTERSTITIAL("rewarded_interstitial");

    private final String value;

    ActionAdsName(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
