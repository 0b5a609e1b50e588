package com.meltato.sdk.common.sdk_ads.model.dto;

/**
 * Whether a tracked ad event belongs to loading or showing.
 */
public enum ActionWithAds {
    LOAD_ADS("load_ads"),
    SHOW_ADS("show_ads");

    private final String value;

    ActionWithAds(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
