/*
 * Zero-argument callback that, when invoked, asks the stored ads listener to load a collapsible
 * AdMob banner for the captured placement and screen name, then returns Kotlin's Unit; the three
 * constructor values are all it uses.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsScriptName;

public final class BannerAdLoader extends Lambda implements Function0 {
    public final AdsListener controller;
    public final String placement;
    public final String screenName;

    public BannerAdLoader(AdsListener adsEventListener, String str, String str2) {
        super(0);
        this.controller = adsEventListener;
        this.placement = str;
        this.screenName = str2;
    }

    @Override
    public final Object invoke() {
        this.controller.d(this.placement, AdsName.AD_MOB.getValue(), this.screenName, AdsScriptName.BANNER_ADMOB_COLLAPSIBLE);
        return kotlin.Unit.INSTANCE;
    }
}
