/*
 * Enum mapping five ad constants to platform label strings, which getValue returns.
 */
package com.meltato.sdk.common.sdk_ads.model.dto;

import kotlin.jvm.internal.Intrinsics;

public enum AdsPlatformName {
    AD_MOB("Admob"),
    AD_IRON("Ironsource"),
    AD_MAX("Applovin"),
    AD_MANAGER("Ad_Manager"),
    AD_FAN("Ad_fan");

    private String value;

    /**
     * Constants are shared singletons, so this change reaches every caller; null throws.
     */
    public final void setValue(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.value = value;
    }

    AdsPlatformName(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
