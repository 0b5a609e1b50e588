/*
 * Zero-argument callback that captures a listener, a screen and a tracking screen. On invoke it
 * passes them to the listener's e together with the AD_MOB name value and the BANNER_FAN_DEFAULT
 * script name, then returns Unit. loadOtherBanner gives it to the FAN banner listener.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsScriptName;

public final class FanBannerCallback extends Lambda implements Function0 {
    public final AdsListener val$listener;
    public final String val$screen;
    public final String val$trackingScreen;

    @Override
    public final Object invoke() {
        String value = AdsName.AD_MOB.getValue();
        AdsScriptName name = AdsScriptName.BANNER_FAN_DEFAULT;
        val$listener.e(val$screen, value, val$trackingScreen, name);
        return Unit.INSTANCE;
    }

    public FanBannerCallback(AdsListener adsEventListener, String screen, String trackingScreen) {
        super(0);
        this.val$listener = adsEventListener;
        this.val$screen = screen;
        this.val$trackingScreen = trackingScreen;
    }
}
