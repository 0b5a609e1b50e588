/*
 * Enum of three locale constants, each holding a string code that getValue reads and setValue
 * replaces for the whole process.
 */
package com.meltato.sdk.common.sdk_ads.model.dto;

import kotlin.jvm.internal.Intrinsics;

public enum AdsLocaleName {
    VI("vi"),
    KR("kr"),
    US("us");

    private String value;

    public final void setValue(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.value = value;
    }

    AdsLocaleName(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
