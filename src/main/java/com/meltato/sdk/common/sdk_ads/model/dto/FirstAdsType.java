/*
 * Enum of six ad format keys, the same strings as AdsType minus reward_interstitial; getValue
 * reads them and setValue replaces them on the shared constant.
 */
package com.meltato.sdk.common.sdk_ads.model.dto;

import kotlin.jvm.internal.Intrinsics;

public enum FirstAdsType {
    FULL_AD("full"),
    NATIVE_AD("native"),
    BANNER_AD("banner"),
    NATIVE_BANNER_AD("native_banner"),
    REWARD_AD("reward"),
    OPEN_AD("open");

    private String value;

    public final void setValue(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.value = value;
    }

    FirstAdsType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
