/*
 * Builds a full-screen AdMob native ad view in code and reports its revenue. setupAdsView clears
 * the frame, puts the headline, body and call to action in a centred column inside a NativeAdView,
 * registers those views with it, binds the ad and adds the result. The paid-event listener it sets
 * calls the companion's a. That method converts micros to currency units and sends the amount to
 * TrackingManager and to Adjust.
 */
package com.meltato.sdk.common.sdk_ads.model.native_ads

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.meltato.sdk.common.sdk_ads.model.dto.AdsPlatformFormatName
import com.meltato.sdk.common.sdk_ads.model.dto.AdsPlatformName
import com.meltato.sdk.common.sdk_ads.tracking.TrackingManager

/**
 * Shows a loaded AdMob native ad over the whole screen: headline, body and call to action. Each
 * paid event of the shown ad is tracked as native revenue.
 */
class NativeAdmobFullScreenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    fun setupAdsView(nativeAd: NativeAd, adUnitId: String) {
        // Clearing first lets the same view take another ad without stacking the old layout
        // underneath.
        removeAllViews()
        val adView = NativeAdView(context)
        val column = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
        }
        val headline = TextView(context).apply { text = nativeAd.headline }
        val body = TextView(context).apply { text = nativeAd.body }
        val action = Button(context).apply { text = nativeAd.callToAction }
        column.addView(headline)
        column.addView(body)
        column.addView(action)
        adView.addView(column, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // The asset views are registered before setNativeAd, so the NativeAdView can tie them to
        // the ad it then binds.
        adView.headlineView = headline
        adView.bodyView = body
        adView.callToActionView = action
        adView.setNativeAd(nativeAd)
        // The listener captures this view and the unit id, so each paid event is reported against
        // the unit the ad came from.
        nativeAd.setOnPaidEventListener { value -> a(this, adUnitId, nativeAd, value) }
        addView(adView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    companion object {
        /** Tracks one paid event of the shown ad (Firebase and Adjust). */
        @JvmStatic
        fun a(view: NativeAdmobFullScreenView, adUnitId: String, nativeAd: NativeAd, value: AdValue) {
            // Micros are converted to currency units, so 1 500 000 micros becomes 1.5.
            val amount = value.valueMicros / 1_000_000.0
            // If the response info or its adapter name is null, the adapter is reported as
            // "unknown".
            val adapter = nativeAd.responseInfo?.mediationAdapterClassName ?: "unknown"
            TrackingManager.trackingCustomPaidAd(
                view.context, AdsPlatformName.AD_MOB, "Admob", amount, value.currencyCode, adUnitId, adapter,
                AdsPlatformFormatName.NATIVE, "Native"
            )
            val revenue = AdjustAdRevenue("admob_sdk")
            revenue.setRevenue(amount, value.currencyCode)
            revenue.setAdRevenueUnit(adUnitId)
            Adjust.trackAdRevenue(revenue)
        }
    }
}
