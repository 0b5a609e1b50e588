/*
 * Enum of five screen keys; OpenAdsDetails.getAdsInApp compares item screen names against IN_APP's
 * value, so changing it through setValue changes which item that method finds.
 */
package com.meltato.sdk.common.sdk_ads.model.dto;

import kotlin.jvm.internal.Intrinsics;

public enum ScreenAds {
    START("start"),
    START_CUSTOM("start_custom"),
    IN_APP("in_app"),
    IN_APP_CUSTOM("in_app_custom"),
    BACK_APP("back_app");

    private String value;

    public final void setValue(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.value = value;
    }

    ScreenAds(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
