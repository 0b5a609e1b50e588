/*
 * Enum of three mode constants with string keys; NORMAL's key "normal" matches the default mode
 * strings that OpenAdsDetails sets in its no-argument constructor.
 */
package com.meltato.sdk.common.sdk_ads.model.dto;

import kotlin.jvm.internal.Intrinsics;

public enum OpenAdsType {
    NORMAL("normal"),
    PARALLEL("custom_1"),
    SEQUENTIALLY("custom_2");

    private String value;

    public final void setValue(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.value = value;
    }

    OpenAdsType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
