package com.meltato.sdk.common.sdk_ads.model.dto;

import app.core.Callback6;
import kotlin.jvm.internal.Intrinsics;
import app.core.Unit;

/**
 * Holds a non-null callback; both the constructor and the setter reject null.
 */
public class CommonAdsAction {

    private Callback6<Unit> action;

    public CommonAdsAction(Callback6<Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");

        this.action = action;
    }

    public final Callback6<Unit> getAction() {
        return this.action;
    }

    public final void setAction(Callback6<Unit> action) {
        Intrinsics.checkNotNullParameter(action, "<set-?>");
        this.action = action;
    }
}
