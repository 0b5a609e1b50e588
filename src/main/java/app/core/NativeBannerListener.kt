/*
 * Shows each newly loaded native ad: destroys the ad left in the shared holder, stores the new one
 * in holder and controller, then inflates, binds and swaps in a banner view.
 */
package app.core

import android.app.Activity
import android.view.ViewGroup
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.office.word.editer.document.pdf.reader.R

class NativeBannerListener(
    val nativeAdHolder: Holder<NativeAd>,
    val controller: NativeAdController,
    val activity: Activity,
    val adUnitId: String,
    val container: ViewGroup
) : NativeAd.OnNativeAdLoadedListener {

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        try {
            // Release the previously loaded ad before replacing it
            if (nativeAdHolder.value != null) {
                nativeAdHolder.value!!.destroy()
            }
            nativeAdHolder.value = nativeAd
            controller.nativeAd = nativeAd

            val inflater = activity.layoutInflater
            // Inflated without a parent, so the container supplies layout params on addView.
            val nativeAdView = inflater.inflate(R.layout.layout_native_banner_admob, null) as NativeAdView
            NativeAdController.bindAdViews(nativeAd, nativeAdView, adUnitId)

            container.removeAllViews()
            container.addView(nativeAdView)
        } catch (e: Exception) {
            // Failures are only printed, so the ad may already be stored without a shown view.
            e.printStackTrace()
        }
    }
}
