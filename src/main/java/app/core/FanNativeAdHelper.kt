/*
 * Loads Audience Network native ads and renders them into a container view. loadNativeAd creates a
 * fresh NativeAd and passes it to a NativeAdLoadListener, along with a tracker, the container and
 * the layout type, so any rendering happens from that listener. loadExitAd instead stores its ad
 * in BaseSdkController's shared mFanNativeAdExit slot, after clearing mAdFanViewExitAppLoaded and
 * destroying the previous exit ad. showExitAdOrFallback reads that same slot and flag. It renders
 * the exit ad through populateNativeAdView only when both are set, and calls the fallback
 * otherwise.
 */
package app.core

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import com.meltato.sdk.common.sdk_ads.BaseSdkController
import com.meltato.sdk.common.sdk_ads.model.dto.AdsLayoutType
import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdLayout
import com.office.word.editer.document.pdf.reader.R

import java.util.ArrayList

class FanNativeAdHelper {
    var multiType: Boolean = false
    var lastAdId: String = ""

    fun loadNativeAd(
        adContainer: ViewGroup?,
        activity: Activity,
        idAds: String,
        listener: AdsEventListener?,
        layoutType: AdsLayoutType
    ) {
        // Loading an ordinary native ad also clears the shared exit flag and destroys the stored
        // exit ad. As a result, showExitAdOrFallback takes the fallback until that flag is set
        // true again.
        BaseSdkController.getInstance()
            .mAdFanViewExitAppLoaded = false
        BaseSdkController.getInstance().mFanNativeAdExit?.destroy()
        val ad = NativeAd(activity, idAds)
        val trackerHolder = Holder<NativeFanAdTracker>()
        trackerHolder.value = NativeFanAdTracker(activity, this)
        val loadListener = NativeAdLoadListener(activity, this, listener, trackerHolder, ad, adContainer, layoutType)
        // Nothing is rendered here; the attached listener receives the load result.
        ad.loadAd(ad.buildLoadAdConfig()?.withAdListener(loadListener)?.build())
    }

    fun loadExitAd(activity: Activity, idAds: String) {
        BaseSdkController.getInstance()
            .mAdFanViewExitAppLoaded = false
        BaseSdkController.getInstance()
            .mFanNativeAdExit
            ?.destroy()
        // The previous exit ad was destroyed just above, so the shared slot holds at most one live
        // exit ad, and the flag stays false after this call.
        BaseSdkController.getInstance().mFanNativeAdExit = NativeAd(activity, idAds)

        val exitListener = FanAdLoadListener(activity)
        if (BaseSdkController.getInstance()
                .mFanNativeAdExit != null
        ) {
            BaseSdkController
                .getInstance()
                .mFanNativeAdExit
                ?.loadAd(
                    BaseSdkController.getInstance()
                        .mFanNativeAdExit?.buildLoadAdConfig()
                        ?.withAdListener(exitListener)?.build()
                )
        }
    }

    companion object {

        @JvmStatic
        fun populateNativeAdView(
            ad: NativeAd?,
            activity: Activity,
            adContainer: View,
            type: AdsLayoutType
        ) {
            // Unregistering first drops the ad's bindings to any view from an earlier call, before
            // it is registered to the newly inflated view at the end.
            ad?.unregisterView()
            val shimmerContainerNative =
                adContainer.findViewById<View>(R.id.shimmer_view_container)
            shimmerContainerNative?.visibility = View.GONE
            val adView = adContainer.findViewById<NativeAdLayout>(
                R.id.native_ad_fb_container
            )
            adView?.visibility = View.VISIBLE
            val inflater = LayoutInflater.from(activity)
            // Add the Ad view into the ad container.
            var adNativeView: ViewGroup
            // NORMAL_LAYOUT and ROUND_ALL_LAYOUT pick their own layouts. Every other type,
            // including the EXIT_LAYOUT passed by showExitAdOrFallback, gets the exit layout.
            when (type) {
                AdsLayoutType.NORMAL_LAYOUT -> {
                    adNativeView = inflater.inflate(
                        R.layout.layout_native_fb,
                        adView, false
                    ) as ViewGroup
                }
                AdsLayoutType.ROUND_ALL_LAYOUT -> {
                    adNativeView = inflater.inflate(
                        R.layout.layout_native_round_ad_fb,
                        adView, false
                    ) as ViewGroup
                }
                else -> {
                    adNativeView = inflater.inflate(
                        R.layout.layout_native_fb_exit,
                        adView, false
                    ) as ViewGroup
                }
            }
            // The layout was inflated with attachToRoot false so that the parent's layout params
            // apply, and it is attached only here.
            adView?.addView(adNativeView)
            val adChoicesContainer =
                adContainer.findViewById<ViewGroup>(R.id.ad_choices_container)
            val adOptionsView =
                AdOptionsView(activity, ad, adView)
            // Clearing first stops repeated calls on the same container from stacking several
            // AdChoices views; the new one goes at index 0.
            adChoicesContainer?.removeAllViews()
            adChoicesContainer?.addView(adOptionsView, 0)
            // Create native UI using the ad metadata.
            val nativeAdIcon: MediaView = adNativeView.findViewById(R.id.native_ad_icon)!!
            val nativeAdTitle = adNativeView.findViewById<TextView>(
                R.id.native_ad_title
            )
            val nativeAdMedia: MediaView = adNativeView.findViewById(
                R.id.native_ad_media
            )!!
            val nativeAdSocialContext = adNativeView.findViewById<TextView>(
                R.id.native_ad_social_context
            )
            val nativeAdBody = adNativeView.findViewById<TextView>(
                R.id.native_ad_body
            )
            val sponsoredLabel = adNativeView.findViewById<TextView>(
                R.id.native_ad_sponsored_label
            )
            val nativeAdCallToAction = adNativeView.findViewById<Button>(
                R.id.native_ad_call_to_action
            )
            // Set the Text.
            nativeAdTitle?.text = ad?.advertiserName
            nativeAdBody?.text = ad?.adBodyText
            nativeAdSocialContext?.text = ad?.adSocialContext
            // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
            // call to action.
            nativeAdCallToAction?.visibility =
                if (ad != null && ad.hasCallToAction()) View.VISIBLE else View.INVISIBLE
            nativeAdCallToAction?.text = ad?.adCallToAction
            sponsoredLabel?.text = ad?.sponsoredTranslation
            // Create a list of clickable views
            val clickableViews = ArrayList<View>().apply {
                // Only the title and the call-to-action button are clickable; the body, social
                // context and sponsored label are left out.
                add(nativeAdTitle!!)
                add(nativeAdCallToAction!!)
            }
            // Register the Title and CTA button to listen for clicks.
            ad?.registerViewForInteraction(
                adNativeView,
                nativeAdMedia, nativeAdIcon, clickableViews
            )
        }

        @JvmStatic
        fun showExitAdOrFallback(adContainer: ViewGroup, activity: Activity, fallback: ExitAdFallback) {
            // Both an existing ad object and a true loaded flag are required. A stored ad whose
            // flag was reset by either load method goes to the fallback.
            if (BaseSdkController.getInstance()
                    .mFanNativeAdExit != null && BaseSdkController.getInstance()
                    .mAdFanViewExitAppLoaded
            ) {
                populateNativeAdView(
                    BaseSdkController.getInstance()
                        .mFanNativeAdExit,
                    activity, adContainer, AdsLayoutType.EXIT_LAYOUT
                )
            } else {
                fallback.onAdUnavailable()
            }
        }
    }
}
