/*
 * Pairs each tracked ad step with a lowercase snake_case string, and getValue returns it, so
 * PRE_SHOW yields "pre_show".
 */
package com.meltato.sdk.common.sdk_ads.model.dto;

/**
 * Steps of an ad's life that tracking records.
 */
public enum StatusAdsResult {
    START_LOAD("start_load"),
    LOADED("loaded"),
    LOAD_FAIL("load_fail"),
    PRE_SHOW("pre_show"),
    SHOWED("showed"),
    SHOW_FAIL("show_fail"),
    IMPRESSION("impression"),
    CLICKED("clicked"),
    CLOSE("close");

    /**
     * The constructor sets it once, and it never changes.
     */
    private final String value;

    StatusAdsResult(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
