/*
 * Sends analytics events for an ads SDK to three back ends: Firebase Analytics, Adjust and the
 * Facebook app events logger. Most Firebase methods build a Bundle of string pairs, add a
 * status_internet flag from UtilsAds.isConnectionAvailable, and log it under a fixed or
 * caller-given event name. Adjust methods wrap a token in an AdjustEvent, optionally with revenue
 * and partner or callback parameters. The state these methods touch lives in BaseSdkController:
 * the from screen key, the config map and a running revenue sum. Most methods swallow their own
 * exceptions, so a tracking error usually does not reach the caller.
 */
package com.meltato.sdk.common.sdk_ads.tracking

import android.content.Context
import android.os.Bundle
import android.util.Log
import app.core.AdTracker
import app.core.AppEventsLogger
import app.core.ExceptionGuard
import app.core.PurchaseAutoLogging
import app.core.isEmptyOrBlank
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.meltato.sdk.common.sdk_ads.BaseSdkApplication
import com.meltato.sdk.common.sdk_ads.BaseSdkController
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName
import com.meltato.sdk.common.sdk_ads.model.dto.ActionWithAds
import com.meltato.sdk.common.sdk_ads.model.dto.AdsPlatformFormatName
import com.meltato.sdk.common.sdk_ads.model.dto.AdsPlatformName
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult
import com.meltato.sdk.common.sdk_ads.model.dto.TrackingEventName
import com.meltato.sdk.common.sdk_ads.utils.AdsConstant
import com.meltato.sdk.common.sdk_ads.utils.UtilsAds
import com.google.firebase.analytics.FirebaseAnalytics
import java.math.BigDecimal
import java.util.Currency
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Holds no fields besides instance. The only outside state a method here changes is
 * BaseSdkController's mSumRevenue, in trackingCustomPaidAd.
 */
object TrackingManager {
    /** The object itself, for callers that reach it as an instance. */
    @JvmField
    val instance: TrackingManager = this

    /**
     * Sends a bare Adjust event with no revenue. The trial and purchase variants below do the same
     * and differ only by name, each defaulting to AdsConstant.customEventRevenueToken(). Because
     * trackingCustomAdjust has no runCatching, a throw from Adjust reaches the caller here.
     */
    fun trackEventSubSuccess(token: String = AdsConstant.customEventRevenueToken()) {
        trackingCustomAdjust(token)
    }

    fun trackEventTrialSuccess(token: String = AdsConstant.customEventRevenueToken()) {
        trackingCustomAdjust(token)
    }

    fun trackEventPurchaseSuccess(token: String = AdsConstant.customEventRevenueToken()) {
        trackingCustomAdjust(token)
    }

    /**
     * Tracks a plain Adjust event whose partner parameters are the given map;
     * trackingAdjustPurchaseNew calls this overload. Any exception is dropped by runCatching.
     */
    fun customizeTrackingAdjustPartner(token: String, param: HashMap<String, String>) {
        runCatching {
            val event = AdjustEvent(token)
            event.partnerParameters = param
            Adjust.trackEvent(event)
        }
    }

    /**
     * Builds partner parameters for a purchase and forwards them with revenue to the revenue
     * overload of customizeTrackingAdjustPartner, which divides revenue by 1,000,000 before
     * sending.
     */
    fun trackingAdjustInAppPurchase(
        token: String,
        product_id: String,
        orderId: String,
        purchase_time: String,
        product_type: String,
        revenue: Double,
        currencyCode: String
    ) {
        // With an empty or blank token the method returns before building anything, so no event is
        // sent.
        if (token.isEmptyOrBlank()) return
        runCatching {
            val partnerMap = HashMap<String, String>()
            partnerMap["product_id"] = product_id
            partnerMap["order_id"] = orderId
            // Key names here are order_id and purchase_timestampt, while trackingAdjustPurchaseNew
            // uses orderId and purchase_time, so reports must match each method's keys exactly as
            // written.
            partnerMap["purchase_timestampt"] = purchase_time
            partnerMap["product_type"] = product_type

            customizeTrackingAdjustPartner(token, revenue, currencyCode, partnerMap)
        }
    }

    /**
     * Revenue overload: revenue is divided by 1,000,000, so 4,990,000 becomes 4.99 in
     * currencyCode. The map is sent as partner parameters, whereas customizeTrackingAdjustCallback
     * sends it as callback parameters.
     */
    fun customizeTrackingAdjustPartner(
        token: String,
        revenue: Double,
        currencyCode: String,
        param: HashMap<String, String>
    ) {
        runCatching {
            val event = AdjustEvent(token)
            event.setRevenue(revenue / 1000000, currencyCode)
            event.partnerParameters = param
            Adjust.trackEvent(event)
        }
    }

    /**
     * Like trackingAdjustInAppPurchase but without revenue. It adds the purchase token as a fifth
     * partner parameter and calls the two-argument customizeTrackingAdjustPartner.
     */
    fun trackingAdjustPurchaseNew(
        token: String,
        product_id: String,
        orderId: String,
        purchase_time: String,
        product_type: String,
        purchaseToken: String
    ) {
        if (token.isEmptyOrBlank()) return
        runCatching {
            val partnerMap: HashMap<String, String> = HashMap<String, String>()
            partnerMap["product_id"] = product_id
            partnerMap["orderId"] = orderId
            partnerMap["purchase_time"] = purchase_time
            partnerMap["product_type"] = product_type
            partnerMap["purchaseToken"] = purchaseToken
            customizeTrackingAdjustPartner(token, partnerMap)
        }
    }

    /**
     * Same division by 1,000,000 as the revenue overload of customizeTrackingAdjustPartner, so
     * 1,500,000 becomes 1.5. Here the map goes into callback parameters instead of partner
     * parameters.
     */
    fun customizeTrackingAdjustCallback(
        token: String,
        revenue: Double,
        currencyCode: String,
        param: HashMap<String, String>
    ) {
        runCatching {
            val event = AdjustEvent(token)
            event.setRevenue(revenue / 1000000, currencyCode)
            event.callbackParameters = param
            Adjust.trackEvent(event)
        }
    }

    /**
     * Logs a purchase to the Facebook logger from a Long amount: 2,990,000 divided by 1000000.0
     * gives 2.99 as a BigDecimal, and floating division keeps the fraction. A null context skips
     * everything and a null currency falls back to USD. An unknown currency code makes
     * Currency.getInstance throw, which runCatching absorbs.
     */
    fun trackingFacebookEventRevenue(
        context: Context?,
        revenue: Long,
        currency: String?
    ) {
        runCatching {
            context?.let {
                val logger = AppEventsLogger(it, null)
                val revenueAjd = BigDecimal.valueOf(revenue / 1000000.0)
                val currencyInstance = Currency.getInstance(currency ?: "USD")
                // Purchase logging guarded against crashes inside the logger
                if (!ExceptionGuard.isObjectCrashing(logger)) {
                    try {
                        if (!ExceptionGuard.isObjectCrashing(logger)) {
                            try {
                                // When auto-logging is on, only a warning is written; the purchase
                                // is still logged right after it.
                                if (PurchaseAutoLogging.isEnabled()) {
                                    Log.w(
                                        AppEventsLogger.TAG,
                                        "You are logging purchase events while auto-logging of in-app purchase is enabled in the SDK. Make sure you don't log duplicate events"
                                    )
                                }
                                logger.logPurchase(revenueAjd, currencyInstance, null, false)
                            } catch (e: Throwable) {
                                ExceptionGuard.handleThrowable(logger, e)
                            }
                        }
                    } catch (e: Throwable) {
                        ExceptionGuard.handleThrowable(logger, e)
                    }
                }
            }
        }
    }

    /**
     * Logs eventName to Firebase with status_internet set to _yes or _no, then adds each pair as a
     * string, with a null value becoming unknown. Pairs are written after status_internet, so a
     * pair with that key replaces it. With a null context the Firebase instance comes from
     * BaseSdkApplication.context(), but the connectivity check still receives the null context.
     */
    fun trackingAllApp(
        context: Context?,
        eventName: String,
        vararg param: Pair<String, String?>
    ) {
        try {
            val bundleValue = Bundle()
            val mFirebaseAnalytics =
                FirebaseAnalytics.getInstance(context ?: BaseSdkApplication.context())
            val isNetwork = UtilsAds.isConnectionAvailable(context)
            bundleValue.putString("status_internet", if (isNetwork) "_yes" else "_no")

            param.forEach {
                bundleValue.putString(it.first, it.second ?: "unknown")
            }

            mFirebaseAnalytics.logEvent(eventName, bundleValue)
            Log.d("sdk_ads_tag", "trackingAllApp: ${bundleValue}")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same as the String overload, except that the Firebase event name is eventName.value.
     */
    fun trackingAllApp(
        context: Context?,
        eventName: TrackingEventName,
        vararg param: Pair<String, String?>
    ) {
        try {
            val bundleValue = Bundle()
            val mFirebaseAnalytics =
                FirebaseAnalytics.getInstance(context ?: BaseSdkApplication.context())
            val isNetwork = UtilsAds.isConnectionAvailable(context)
            bundleValue.putString("status_internet", if (isNetwork) "_yes" else "_no")

            param.forEach {
                bundleValue.putString(it.first, it.second ?: "unknown")
            }

            mFirebaseAnalytics.logEvent(eventName.value, bundleValue)
            Log.d("sdk_ads_tag", "trackingAllApp: ${bundleValue}")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends an AdjustEvent carrying only the token. There is no try or runCatching here, so any
     * exception goes back to the caller.
     */
    fun trackingCustomAdjust(
        token: String
    ) {
        val adjustEvent = AdjustEvent(token)
        Adjust.trackEvent(adjustEvent)
    }

    /**
     * Double overload: the amount is used as given, not divided by 1,000,000, so 2.99 is logged as
     * 2.99. All other handling matches the Long overload.
     */
    fun trackingFacebookEventRevenue(
        context: Context?,
        revenue: Double,
        currency: String?

    ) {
        runCatching {
            context?.let {
                val logger = AppEventsLogger(it, null)
                val purchaseAmount = BigDecimal.valueOf(revenue)
                val currencyInstance = Currency.getInstance(currency ?: "USD")
                // Purchase logging guarded against crashes inside the logger
                if (!ExceptionGuard.isObjectCrashing(logger)) {
                    try {
                        if (!ExceptionGuard.isObjectCrashing(logger)) {
                            try {
                                if (PurchaseAutoLogging.isEnabled()) {
                                    Log.w(
                                        AppEventsLogger.TAG,
                                        "You are logging purchase events while auto-logging of in-app purchase is enabled in the SDK. Make sure you don't log duplicate events"
                                    )
                                }
                                logger.logPurchase(purchaseAmount, currencyInstance, null, false)
                            } catch (e: Throwable) {
                                ExceptionGuard.handleThrowable(logger, e)
                            }
                        }
                    } catch (e: Throwable) {
                        ExceptionGuard.handleThrowable(logger, e)
                    }
                }
            }
        }
    }

    @JvmStatic
    fun trackingAdjustPurchase(
        revenue: Double,
        currencyCode: String,
        token: String
    ) {
        if (token.isEmptyOrBlank()) return
        runCatching {
            val event = AdjustEvent(token)
            event.setRevenue(revenue, currencyCode)
            Adjust.trackEvent(event)
        }
    }

    fun trackingAdjustPurchase(
        revenue: Long,
        currencyCode: String,
        token: String
    ) {
        if (token.isEmptyOrBlank()) return
        runCatching {
            val event = AdjustEvent(token)
            event.setRevenue(revenue.toDouble(), currencyCode)
            Adjust.trackEvent(event)
        }
    }

    /**
     * Builds the same bundle with the same context fallback as the String overload of
     * trackingAllApp; only the debug log text differs.
     */
    fun customizeTracking(
        context: Context?,
        eventName: String,
        vararg param: Pair<String, String?>
    ) {
        try {
            val bundleValue = Bundle()
            val mFirebase =
                FirebaseAnalytics.getInstance(context ?: BaseSdkApplication.context())
            val isNetwork = UtilsAds.isConnectionAvailable(context)
            bundleValue.putString("status_internet", if (isNetwork) "_yes" else "_no")
            param.forEach {
                bundleValue.putString(it.first, it.second ?: "unknown")
            }

            mFirebase.logEvent(eventName, bundleValue)
            Log.d("sdk_ads_tag", "customizeTracking: ${bundleValue}")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Forwards to AdTracker.trackAds, passing adsCustomId as the seventh argument.
     */
    fun trackingAllAds(
        context: Context?,
        actionName: ActionAdsName,
        statusResult: StatusAdsResult,
        screen: String,
        actionWithAds: ActionWithAds,
        from: String? = null,
        adsCustomId: String = "",
        keyAd: String?
    ) {
        AdTracker.trackAds(
            context,
            actionName,
            statusResult,
            screen,
            actionWithAds,
            from,
            adsCustomId,
            keyAd
        )
    }

    /**
     * Passes the duration as its decimal string in the same argument position where the previous
     * overload passes adsCustomId, so 1500L becomes "1500".
     */
    fun trackingAllAds(
        context: Context?,
        actionName: ActionAdsName,
        statusResult: StatusAdsResult,
        screen: String,
        actionWithAds: ActionWithAds,
        from: String? = null,
        duration: Long = 0L,
        keyAd: String?
    ) {
        AdTracker.trackAds(
            context,
            actionName,
            statusResult,
            screen,
            actionWithAds,
            from,
            duration.toString(),
            keyAd
        )
    }

    /**
     * Passes the fixed string 0 in that position, matching the duration overload's default of 0L.
     */
    fun trackingAllAds(
        context: Context?,
        actionName: ActionAdsName,
        statusResult: StatusAdsResult,
        screen: String,
        actionWithAds: ActionWithAds,
        from: String? = null,
        keyAd: String?
    ) {
        AdTracker.trackAds(
            context,
            actionName,
            statusResult,
            screen,
            actionWithAds,
            from,
            "0",
            keyAd
        )
    }

    /**
     * Maps an ad load outcome to AdTracker.logAdStatus. The when takes the first matching branch,
     * so the REWARDED and FULL cases must stay above the general ones. For example, REWARDED with
     * LOADED logs _ads_reward and _succeed, while any other action logs its own value with
     * _succeed. Statuses other than LOADED and LOAD_FAIL log nothing, and the type parameter is
     * not read.
     */
    fun logEventAds(
        context: Context?,
        actionName: ActionAdsName,
        statusResult: StatusAdsResult,
        type: String,
        screen: String
    ) {
        try {
            when {
                actionName == ActionAdsName.REWARDED && statusResult == StatusAdsResult.LOADED -> {
                    AdTracker.logAdStatus(context, "_ads_reward", "_succeed", screen)
                }

                actionName == ActionAdsName.REWARDED && statusResult == StatusAdsResult.LOAD_FAIL -> {
                    AdTracker.logAdStatus(context, "_ads_reward", "_fail", screen)
                }

                actionName == ActionAdsName.FULL && statusResult == StatusAdsResult.LOADED -> {
                    AdTracker.logAdStatus(context, "_force_ads", "_succeed", screen)
                }

                actionName == ActionAdsName.FULL && statusResult == StatusAdsResult.LOAD_FAIL -> {
                    AdTracker.logAdStatus(context, "_force_ads", "_fail", screen)
                }

                statusResult == StatusAdsResult.LOADED -> {
                    AdTracker.logAdStatus(context, actionName.value, "_succeed", screen)
                }

                statusResult == StatusAdsResult.LOAD_FAIL -> {
                    AdTracker.logAdStatus(context, actionName.value, "_fail", screen)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Unlike trackingAllApp, a null context gives no Firebase instance, so the event is skipped.
     * status_internet is stored as a boolean rather than _yes or _no, alongside the current time
     * in milliseconds.
     */
    fun logActionScreen(context: Context?, screen: String) {
        try {
            Log.d("sdk_ads_tag", "logScreen: $screen")
            val mFirebaseAnalytics: FirebaseAnalytics? = context?.let {
                FirebaseAnalytics.getInstance(
                    it
                )
            }
            val isNetwork = UtilsAds.isConnectionAvailable(context)
            val bundleValue = Bundle()
            bundleValue.putBoolean("status_internet", isNetwork)
            bundleValue.putLong("time_millis", System.currentTimeMillis())
            bundleValue.putString("screen", screen)
            mFirebaseAnalytics?.logEvent("open_screen", bundleValue)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Uses the screen argument as the Firebase event name itself, with function_name and from as
     * parameters.
     */
    fun logEventScreen(
        context: Context?,
        function_name: String,
        screen: String,
        from: String
    ) {
        try {
            Log.d("sdk_ads_tag", "logEventScreen: $function_name")
            val mFirebaseAnalytics: FirebaseAnalytics? = context?.let {
                FirebaseAnalytics.getInstance(
                    it
                )
            }
            val isNetwork = UtilsAds.isConnectionAvailable(context)
            val bundleValue = Bundle()
            bundleValue.putBoolean("status_internet", isNetwork)
            bundleValue.putString("function_name", function_name)
            bundleValue.putString("from", from)
            mFirebaseAnalytics?.logEvent(screen, bundleValue)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Logs a leaner open_screen event that carries only the screen name, with no connectivity flag
     * or timestamp.
     */
    fun logScreen(context: Context?, screen: String) {
        try {
            Log.d("sdk_ads_tag", "logScreen: $screen")
            val mFirebaseAnalytics: FirebaseAnalytics? = context?.let {
                FirebaseAnalytics.getInstance(
                    it
                )
            }
            val bundleValue = Bundle()
            bundleValue.putString("screen", screen)
            mFirebaseAnalytics?.logEvent("open_screen", bundleValue)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Joins function_name and detail with an at sign, so open and home become open@home, and logs
     * the result under the screen name. A null status is passed straight to putString.
     */
    fun logScreenAction(
        context: Context?,
        function_name: String,
        screen: String,
        detail: String,
        status: String?
    ) {
        try {
            Log.d("sdk_ads_tag", "logScreenAction: $function_name")
            val mFirebaseAnalytics: FirebaseAnalytics? = context?.let {
                FirebaseAnalytics.getInstance(
                    it
                )
            }
            val isNetwork = UtilsAds.isConnectionAvailable(context)
            val bundleValue = Bundle()
            bundleValue.putBoolean("status_internet", isNetwork)
            bundleValue.putString("function_name", "$function_name@$detail")
            bundleValue.putString("status", status)
            bundleValue.putLong("time_millis", System.currentTimeMillis())
            mFirebaseAnalytics?.logEvent(screen, bundleValue)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Logs notify_default with the connectivity flag, function name and current time; nothing is
     * logged when context is null.
     */
    fun logNotifyDefault(context: Context?, function_name: String) {
        try {
            val mFirebaseAnalytics: FirebaseAnalytics? = context?.let {
                FirebaseAnalytics.getInstance(
                    it
                )
            }
            val isNetwork = UtilsAds.isConnectionAvailable(context)
            val bundleValue = Bundle()
            bundleValue.putBoolean("status_internet", isNetwork)
            bundleValue.putString("function_name", function_name)
            bundleValue.putLong("time_millis", System.currentTimeMillis())
            mFirebaseAnalytics?.logEvent("notify_default", bundleValue)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Counterpart of logScreenAction under the fixed event name notify_special, with the same
     * function_name@detail joining and status field.
     */
    fun logNotifySpecial(
        context: Context?,
        function_name: String,
        detail: String,
        state: String?
    ) {
        try {
            val mFirebaseAnalytics: FirebaseAnalytics? = context?.let {
                FirebaseAnalytics.getInstance(
                    it
                )
            }
            val isNetwork = UtilsAds.isConnectionAvailable(context)
            val bundleValue = Bundle()
            bundleValue.putBoolean("status_internet", isNetwork)
            bundleValue.putString("function_name", "$function_name@$detail")
            bundleValue.putString("status", state)
            bundleValue.putLong("time_millis", System.currentTimeMillis())
            mFirebaseAnalytics?.logEvent("notify_special", bundleValue)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Logs a retention event whose day label comes from whole days since first install. Days 0 to
     * 7 and 30 upward keep their number, as d3 or d45. Days 8 to 13 become d$8+ and 14 to 29
     * become d$14+; the backslash only keeps the dollar sign literal. For example, an install 10
     * days ago gives d$8+.
     */
    fun logEventRetention(context: Context?) {
        // Days since install
        try {
            val mFirebaseAnalytics: FirebaseAnalytics? = context?.let {
                FirebaseAnalytics.getInstance(
                    it
                )
            }
            val bundleValue = Bundle()
            var ret = 0L
            try {
                // A null context, package manager or package info makes the install time fall back
                // to now, giving 0 days. A thrown lookup error leaves ret at 0 as well, so all
                // these cases report d0.
                val firstInstallTime: Long = context?.let {
                    it.packageManager?.getPackageInfo(it.packageName, 0)?.firstInstallTime
                } ?: System.currentTimeMillis()
                // toDays truncates, so 47 hours since install counts as day 1.
                ret = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - firstInstallTime)
            } catch (e: Exception) {
            }

            var s = "d$ret"
            if (ret in 8L..13L) {
                s = "d\$8+"
            } else if (ret in 14L..29L) {
                s = "d\$14+"
            }
            bundleValue.putString("day", s)
            mFirebaseAnalytics?.logEvent("retention", bundleValue)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Logs user_billing with the caller's value under user_detail, with no connectivity flag.
     */
    fun logIgnoreUserBilling(context: Context?, value: String) {
        try {
            Log.d("sdk_ads_tag", "logIgnoreUserBilling: $value")
            val mFirebaseAnalytics: FirebaseAnalytics? = context?.let {
                FirebaseAnalytics.getInstance(
                    it
                )
            }
            val bundleValue = Bundle()
            bundleValue.putString("user_detail", value)
            mFirebaseAnalytics?.logEvent("user_billing", bundleValue)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Logs the FLOW_IN_APP event. Caller pairs are written first, so from and status_internet, set
     * afterwards, overwrite any pair with those keys. The from value is read from
     * BaseSdkController's mKeyFromScreen at call time.
     */
    fun trackingFlowInApp(
        context: Context?,
        vararg param: Pair<String, String?>
    ) {
        try {
            val mFirebaseAnalytics =
                FirebaseAnalytics.getInstance(context ?: BaseSdkApplication.context())
            val bundleValue = Bundle()
            param.forEach {
                bundleValue.putString(it.first, it.second ?: "unknown")
            }
            bundleValue.putString("from", BaseSdkController.getInstance().mKeyFromScreen)
            val isNetwork = UtilsAds.isConnectionAvailable(context)
            bundleValue.putString("status_internet", if (isNetwork) "_yes" else "_no")

            mFirebaseAnalytics.logEvent(TrackingEventName.FLOW_IN_APP.value, bundleValue)
            Log.d("sdk_ads_tag", "trackingFlowApp: ${bundleValue}")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * FLOW_START counterpart without the from field. status_internet is still written after the
     * pairs, so it wins over a pair with that key.
     */
    fun trackingFlowApp(
        context: Context?,
        vararg param: Pair<String, String?>
    ) {
        try {
            val mFirebaseAnalytics =
                FirebaseAnalytics.getInstance(context ?: BaseSdkApplication.context())
            val bundleValue = Bundle()
            param.forEach {
                bundleValue.putString(it.first, it.second ?: "unknown")
            }
            val isNetwork = UtilsAds.isConnectionAvailable(context)
            bundleValue.putString("status_internet", if (isNetwork) "_yes" else "_no")
            mFirebaseAnalytics.logEvent(TrackingEventName.FLOW_START.value, bundleValue)
            Log.d("sdk_ads_tag", "trackingFlowApp: ${bundleValue}")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the AD_TRACK event itself instead of calling AdTracker. The ad position gets an
     * underscore prefix, so screen home becomes _home.
     */
    fun trackingAllAds(
        context: Context?,
        actionName: ActionAdsName,
        statusResult: StatusAdsResult,
        screen: String,
        actionWithAds: ActionWithAds,
        vararg multiValue: Pair<String, String?>
    ) {
        try {
            val bundleValue = Bundle()
            val mFirebaseAnalytics =
                FirebaseAnalytics.getInstance(context ?: BaseSdkApplication.context())
            val isNetwork = UtilsAds.isConnectionAvailable(context)
            bundleValue.putString("status_internet", if (isNetwork) "_yes" else "_no")
            bundleValue.putString("action_name", actionName.value)
            bundleValue.putString("status_Ad_position", "_$screen")
            bundleValue.putString("status_result", statusResult.value)
            bundleValue.putString("from", BaseSdkController.getInstance().mKeyFromScreen)
            bundleValue.putString("action_ads", actionWithAds.value)

            // Extra pairs go in last and unchanged, so they can overwrite any fixed key above. A
            // null value is stored as null here rather than unknown.
            multiValue.forEach {
                bundleValue.putString(it.first, it.second)
            }
            mFirebaseAnalytics.logEvent(TrackingEventName.AD_TRACK.value, bundleValue)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Logs ad_impression with currency always set to the literal USD. A null context skips the
     * event, and exceptions are dropped without a trace.
     */
    fun measureAdRevenue(
        context: Context?,
        platform: String,
        adUnitName: String,
        adFormat: String,
        adSource: String,
        revenue: Double
    ) {
        try {
            val mFirebaseAnalytics: FirebaseAnalytics? = context?.let {
                FirebaseAnalytics.getInstance(
                    it
                )
            }
            val bundleValue = Bundle()
            bundleValue.putString("ad_platform", platform)
            bundleValue.putString("ad_unit_name", adUnitName)
            bundleValue.putString("ad_format", adFormat)
            bundleValue.putString("ad_source", adSource)
            bundleValue.putDouble("value", revenue)
            bundleValue.putString("currency", "USD")
            mFirebaseAnalytics?.logEvent("ad_impression", bundleValue)
        } catch (e: Exception) {
        }
    }

    /**
     * Reports a paid ad impression in two steps. First comes a Firebase event named by
     * AdsConstant.paidAdImpressionEvent(), whose errors are ignored. Then comes an Adjust revenue
     * event outside any try, so an Adjust failure reaches the caller.
     */
    fun trackingCustomPaidAd(
        context: Context?,
        adsPlatformName: AdsPlatformName,
        adsPlatformString: String,
        value: Double,
        currency: String?,
        adUnitName: String?,
        adSource: String?,
        adsPlatformFormatName: AdsPlatformFormatName,
        adFormatString: String
    ) {
        val paidAdImpressionEvent = AdsConstant.paidAdImpressionEvent()
        try {
            val mFirebaseAnalytics =
                FirebaseAnalytics.getInstance(context ?: BaseSdkApplication.context())
            val bundleValue = Bundle()
            bundleValue.putString("ad_platform", adsPlatformName.value)
            bundleValue.putString("ad_platform_value", adsPlatformString)
            bundleValue.putString("currency", currency ?: "USD")
            bundleValue.putDouble("value", value)
            bundleValue.putString("ad_unit_name", adUnitName)
            bundleValue.putString("ad_source", adSource)
            bundleValue.putString("ad_format", adsPlatformFormatName.value)
            bundleValue.putString("ad_format_value", adFormatString)
            mFirebaseAnalytics.logEvent(
                paidAdImpressionEvent, bundleValue
            )
        } catch (_: Exception) {
        }

        // A null currency is treated as USD here, as in the Firebase bundle above.
        val cs = currency ?: "USD"
        val event = AdjustEvent("ADJUST_REVENUE_EVENT_TOKEN")
        // USD revenue is accumulated and only pushed once it passes the configured threshold
        if (cs.lowercase(Locale.ROOT) == "USD".lowercase(Locale.ROOT)) {
            // The sum is a Float kept on BaseSdkController and shared across calls. With the
            // default threshold of 0.01, values 0.004, 0.004 and 0.004 give sums of 0.004, 0.008
            // and 0.012. Only the third exceeds 0.01, so 0.012 is sent and the sum goes back to 0.
            BaseSdkController.getInstance().mSumRevenue += value.toFloat()
            val totalRev: Double = BaseSdkController.getInstance().mSumRevenue.toDouble()
            val valuePushRev = BaseSdkController.getInstance()
                .mOtherConfig["total_rev_push_event"]
            // A threshold stored as anything other than a Double, including a missing key, falls
            // back to 0.01.
            val valueRev =
                if (valuePushRev is Double) valuePushRev else 0.01
            // The comparison is strictly greater, so a sum exactly equal to the threshold waits
            // for the next impression.
            if (totalRev > valueRev
            ) {
                // The Adjust event carries the accumulated total, totalRev.
                event.setRevenue(totalRev, cs)
                Adjust.trackEvent(event)
                BaseSdkController.getInstance().mSumRevenue = 0f
            }
        } else {
            // Revenue in any other currency is sent at once for each impression, without
            // accumulation or conversion.
            event.setRevenue(value, cs)
            Adjust.trackEvent(event)
        }
    }

}
