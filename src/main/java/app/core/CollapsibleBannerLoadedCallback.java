/*
 * Kotlin no-argument function that captures a listener, an ad id and an ad unit, and on each
 * invoke passes them to the listener's d method together with the AdMob name value and the
 * collapsible AdMob banner script name, returning Unit.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsScriptName;

public final class CollapsibleBannerLoadedCallback extends Lambda implements Function0 {
    public final AdsListener controller;
    public final String adsId;
    public final String adUnit;

    @Override
    public final Object invoke() {
        String value = AdsName.AD_MOB.getValue();
        AdsScriptName key = AdsScriptName.BANNER_ADMOB_COLLAPSIBLE;
        this.controller.d(this.adsId, value, this.adUnit, key);
        return Unit.INSTANCE;
    }

    public CollapsibleBannerLoadedCallback(AdsListener controller, String adsId, String adUnit) {
        // Lambda's constructor takes the arity, zero here to match Function0.
        super(0);
        this.controller = controller;
        this.adsId = adsId;
        this.adUnit = adUnit;
    }
}
