/*
 * Enum of five ad-source constants, each mapped to a string key; getValue returns it, and setValue
 * rejects null and swaps it for every user of the constant.
 */
package com.meltato.sdk.common.sdk_ads.model.dto;

import kotlin.jvm.internal.Intrinsics;

public enum AdsName {
    AD_MOB("ads_mob"),
    AD_FAN("ads_fan"),
    AD_IRON("ads_iron"),
    AD_MAX("ads_max"),
    AD_MANAGER("ads_manager");

    private String value;

    public final void setValue(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.value = value;
    }

    AdsName(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
