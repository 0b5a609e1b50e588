/*
 * No-argument callback that reports a failed show. invoke calls the listener's e method with the
 * captured screen and tracking screen, the AppLovin ad name and the native script name, then
 * returns Unit. showAds runs it when there is no container or no ad to show.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsScriptName;

public final class FailureCallback extends Lambda implements Function0 {
    public final AdsListener $mAdsListener;
    public final String $screen;
    public final String $trackingScreen;

    public FailureCallback(AdsListener listener, String str, String str2) {
        // Arity 0, so the callback is invoked without arguments.
        super(0);
        this.$mAdsListener = listener;
        this.$screen = str;
        this.$trackingScreen = str2;
    }

    @Override
    public final Object invoke() {
        this.$mAdsListener.e(this.$screen, AdsName.AD_MAX.getValue(), this.$trackingScreen, AdsScriptName.NATIVE_MAX_NORMAL);
        return Unit.INSTANCE;
    }
}
