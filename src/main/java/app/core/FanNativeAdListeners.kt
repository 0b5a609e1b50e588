package app.core

import android.app.Activity
import android.view.ViewGroup
import com.meltato.sdk.common.sdk_ads.BaseSdkController
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName
import com.meltato.sdk.common.sdk_ads.model.dto.AdsLayoutType
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult
import com.meltato.sdk.common.sdk_ads.tracking.TrackingManager
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdListener

/**
 * Called by FanNativeAdHelper.showExitAdOrFallback when no loaded exit ad can be shown.
 */
fun interface ExitAdFallback {
    fun onAdUnavailable()
}

/**
 * The Audience Network native load of FanNativeAdHelper: a loaded ad is laid out in the
 * container, its show is tracked once, and the listener hears each event under the helper's last
 * ad id and multi-type flag.
 */
class NativeAdLoadListener(
    private val activity: Activity,
    private val helper: FanNativeAdHelper,
    private val listener: AdsEventListener?,
    private val trackerHolder: Holder<NativeFanAdTracker>,
    private val nativeAd: NativeAd,
    private val adContainer: ViewGroup?,
    private val layoutType: AdsLayoutType
) : NativeAdListener {

    override fun onMediaDownloaded(ad: Ad) {
    }

    override fun onError(ad: Ad, adError: AdError) {
        TrackingManager.logEventAds(activity, ActionAdsName.NATIVE, StatusAdsResult.LOAD_FAIL, AdsName.AD_FAN.value, helper.lastAdId)
        listener?.onAdBannerFailed(helper.lastAdId, AdsName.AD_FAN.value, null, helper.multiType)
    }

    override fun onAdLoaded(ad: Ad) {
        // An answer for an ad other than the one this load asked for is ignored.
        if (ad !== nativeAd) {
            return
        }
        TrackingManager.logEventAds(activity, ActionAdsName.NATIVE, StatusAdsResult.LOADED, AdsName.AD_FAN.value, helper.lastAdId)
        if (adContainer != null) {
            FanNativeAdHelper.populateNativeAdView(nativeAd, activity, adContainer, layoutType)
        }
        // The show is tracked once; the holder is cleared so a later load event does not repeat it.
        trackerHolder.value?.invoke()
        trackerHolder.value = null
        listener?.onAdLoadSuccess(helper.lastAdId, AdsName.AD_FAN.value, helper.multiType)
    }

    override fun onAdClicked(ad: Ad) {
        listener?.onAdClicked(helper.lastAdId, AdsName.AD_FAN.value)
    }

    override fun onLoggingImpression(ad: Ad) {
        listener?.onAdImpression(helper.lastAdId, AdsName.AD_FAN.value, helper.multiType)
    }
}

/**
 * The Audience Network exit ad: its loaded flag on BaseSdkController follows the answer, so
 * showExitAdOrFallback shows it only once it has loaded.
 */
class FanAdLoadListener(private val activity: Activity) : NativeAdListener {

    override fun onMediaDownloaded(ad: Ad) {
    }

    override fun onError(ad: Ad, adError: AdError) {
        BaseSdkController.getInstance().mAdFanViewExitAppLoaded = false
        TrackingManager.logEventAds(activity, ActionAdsName.NATIVE, StatusAdsResult.LOAD_FAIL, AdsName.AD_FAN.value, "exit_app")
    }

    override fun onAdLoaded(ad: Ad) {
        BaseSdkController.getInstance().mAdFanViewExitAppLoaded = true
        TrackingManager.logEventAds(activity, ActionAdsName.NATIVE, StatusAdsResult.LOADED, AdsName.AD_FAN.value, "exit_app")
    }

    override fun onAdClicked(ad: Ad) {
    }

    override fun onLoggingImpression(ad: Ad) {
    }
}
