/*
 * Receives a freshly loaded native ad, destroys the ad the holder held before, and stores the new
 * one in both the holder and the manager. It then inflates a layout chosen by layoutType, binds
 * the ad into it and makes that view the container's only child. Any exception along the way is
 * printed and swallowed, so a failure before the container is cleared leaves the old view showing.
 */
package app.core

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.meltato.sdk.common.sdk_ads.model.dto.AdsLayoutType
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.office.word.editer.document.pdf.reader.R

class NativeAdLoader(
    private val nativeAdHolder: Holder<NativeAd>,
    private val manager: NativeBannerAds,
    private val layoutType: AdsLayoutType,
    private val activity: Activity,
    private val adsId: String,
    private val container: ViewGroup
) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        try {
            // Destroy the previous ad before replacing it, so the holder only ever references the
            // newest one.
            nativeAdHolder.value?.destroy()
            nativeAdHolder.value = nativeAd

            manager.nativeAd = nativeAd

            // ROUND_ALL_LAYOUT and GRID_LAYOUT each get their own layout; every other layout type
            // falls back to the plain banner layout.
            val adView = when (layoutType) {
                AdsLayoutType.ROUND_ALL_LAYOUT -> {
                    LayoutInflater.from(activity).inflate(R.layout.layout_native_banner_admob_round, null, false) as NativeAdView
                }
                AdsLayoutType.GRID_LAYOUT -> {
                    LayoutInflater.from(activity).inflate(R.layout.layout_native_admob_grid, null, false) as NativeAdView
                }
                else -> {
                    LayoutInflater.from(activity).inflate(R.layout.layout_native_banner_admob, null, false) as NativeAdView
                }
            }

            NativeBannerAds.bindNativeAd(nativeAd, adView, adsId)

            // Clearing first keeps a single ad view in the container when ads load repeatedly.
            container.removeAllViews()
            container.addView(adView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
