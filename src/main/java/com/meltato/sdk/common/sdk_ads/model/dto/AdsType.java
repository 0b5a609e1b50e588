/*
 * Enum of seven ad format constants, each holding a lowercase string key that getValue returns;
 * setValue replaces the key on the shared constant and rejects null.
 */
package com.meltato.sdk.common.sdk_ads.model.dto;

import kotlin.jvm.internal.Intrinsics;

public enum AdsType {
    FULL_AD("full"),
    NATIVE_AD("native"),
    BANNER_AD("banner"),
    NATIVE_BANNER_AD("native_banner"),
    REWARD_AD("reward"),
    REWARD_INTERSTITIAL_AD("reward_interstitial"),
    OPEN_AD("open");

    private String value;

    public final void setValue(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.value = value;
    }

    AdsType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
