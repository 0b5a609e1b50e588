/*
 * Builds an AdLoader for one ad unit and hands it two callbacks. The native-ad callback destroys
 * the previously kept ad, then renders the new one through NativeBannerAds.bindNativeAd. The ad
 * listener reports the outcome to the AdsEventListener under the Ad Manager network name.
 */
package app.core

import android.app.Activity
import android.view.ViewGroup
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName

/**
 * Native banner from Ad Manager: loads one native ad for the unit, shows it in the container and
 * keeps it in [nativeAd]; the load result goes to the listener.
 */
class AdManagerNativeBannerAds {
    /**
     * Forwarded unchanged as fromMultiType with both the success and the failure report.
     */
    var multiType = false
    var nativeAd: NativeAd? = null

    fun loadAd2(
        activity: Activity,
        container: ViewGroup,
        idAds: String,
        placement: String,
        listener: AdsEventListener,
    ) {
        AdLoader.Builder(activity, idAds)
            .forNativeAd { ad ->
                nativeAd?.destroy()
                nativeAd = ad
                // When the activity is finishing or destroyed, the new ad is destroyed and the
                // container is left untouched.
                if (activity.isDestroyed || activity.isFinishing) {
                    ad.destroy()
                    return@forNativeAd
                }
                val view = NativeAdView(activity)
                NativeBannerAds.bindNativeAd(ad, view, idAds)
                // Emptied first so the container holds only this ad's view, even when a later load
                // replaces an earlier one.
                container.removeAllViews()
                container.addView(view)
            }
            .withAdListener(object : AdListener() {
                override fun onAdLoaded() {
                    listener.onAdLoadSuccess(placement, AdsName.AD_MANAGER.value, multiType)
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    listener.onAdBannerFailed(placement, AdsName.AD_MANAGER.value, error, multiType)
                }
            })
            .build()
            .loadAd(AdManagerAdRequest.Builder().build())
    }
}
