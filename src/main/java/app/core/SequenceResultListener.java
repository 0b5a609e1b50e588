package app.core;

import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsScriptName;

/**
 * The end of BannerAdsMob's sequential chain: the banner that loaded, or the chain that ran out,
 * is reported to the listener under the AdMob name and the normal banner script.
 */
public final class SequenceResultListener implements AdsLoadResultListener {
    public final AdsListener listener;
    public final String screen;
    public final String trackingScreen;

    public SequenceResultListener(AdsListener listener, String screen, String trackingScreen) {
        this.listener = listener;
        this.screen = screen;
        this.trackingScreen = trackingScreen;
    }

    @Override
    public final void onAdsLoaded() {
        listener.d(screen, AdsName.AD_MOB.getValue(), trackingScreen, AdsScriptName.BANNER_ADMOB_NORMAL);
    }

    @Override
    public final void onAdsLoadFail() {
        listener.e(screen, AdsName.AD_MOB.getValue(), trackingScreen, AdsScriptName.BANNER_ADMOB_NORMAL);
    }
}
