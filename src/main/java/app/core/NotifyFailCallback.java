/*
 * Zero-argument callback that calls e on its listener with the screen, the AdMob name, the
 * tracking screen and the normal-banner script name. showAds runs it when the container is null,
 * or when nothing can be shown and no reload is requested.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsScriptName;

public final class NotifyFailCallback extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        AdsName adsName = AdsName.AD_MOB;
        String value = adsName.getValue();
        AdsScriptName adsScriptName = AdsScriptName.BANNER_ADMOB_NORMAL;
        listener.e(screen, value, trackingScreen, adsScriptName);
        return Unit.INSTANCE;
    }

    public NotifyFailCallback(AdsListener listener, String str, String str2) {
        super(0);
        this.listener = listener;
        this.screen = str;
        this.trackingScreen = str2;
    }

    public final AdsListener listener;
    public final String screen;
    public final String trackingScreen;
}
