/*
 * Wraps one no-argument Unit callback as an object whose action can be read or replaced.
 */
package com.meltato.sdk.common.sdk_ads.model.dto;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public class CommonAdsAction {

    private Function0<Unit> action;

    public CommonAdsAction(Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");

        this.action = action;
    }

    public final Function0<Unit> getAction() {
        return this.action;
    }

    /**
     * Null is rejected, and the swap is seen by everyone sharing this instance.
     */
    public final void setAction(Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(action, "<set-?>");
        this.action = action;
    }
}
