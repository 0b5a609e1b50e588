/*
 * Starts loading a backup interstitial through the controller's backup manager, choosing the
 * network from the controller's other full-ad name. The manager's isLoading flag and lastLoadTime
 * form a guard shared across calls: a load in progress blocks new ones for up to a minute. Every
 * early exit after the flag is set clears it again. A blank ad id only updates that guard and
 * loads nothing. A real load first sends a start-load tracking event, then checks eligibility and
 * readiness.
 */
package com.meltato.sdk.common.sdk_ads

import android.app.Activity
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName
import com.meltato.sdk.common.sdk_ads.model.dto.ActionWithAds
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName
import com.meltato.sdk.common.sdk_ads.model.dto.AdsScriptName
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult
import com.meltato.sdk.common.sdk_ads.tracking.TrackingManager
import com.meltato.sdk.common.sdk_ads.utils.UtilsAds

/**
 * Coroutine block for [BaseSdkController.loadBackupInterstitialAds].
 */
internal class LoadBackupInterstitialAdsCoroutine(
    private val controller: BaseSdkController,
    private val activity: Activity,
    private val trackingScreen: String
) {
    fun run() {
        // No backup manager for this activity means there is nothing to load.
        val backupManager = controller.getBackUpInterAdsController(activity) ?: return
        val adsId = controller.otherFullAds.idAds
        val adName = UtilsAds.mapAdsName(controller.otherFullAds.adsName)

        // Nothing is loaded while a backup ad is being shown.
        if (backupManager.isAdsShowing) return
        if (backupManager.isLoading) {
            // A load started less than a minute ago blocks a new one
            val waitTime = System.currentTimeMillis() - backupManager.lastLoadTime
            // Example: a load stamped 70000 ms ago counts as stale, so the flag is cleared and
            // loading continues. One stamped 30000 ms ago makes this call return.
            if (waitTime > 60000L) {
                backupManager.isLoading = false
            } else return
        }

        // With no ad id, no load happens. isLoading is set and the time stamped only when no ad is
        // ready, so the one-minute guard then holds off later calls.
        if (adsId.isBlank()) {
            if (backupManager.isAnyReady()) {
                backupManager.isLoading = false
            } else {
                backupManager.isLoading = true
                backupManager.lastLoadTime = System.currentTimeMillis()
            }
            return
        }

        TrackingManager.instance.trackingAllAds(
            activity,
            ActionAdsName.FULL,
            StatusAdsResult.START_LOAD,
            trackingScreen,
            ActionWithAds.LOAD_ADS,
            "before_load_with_id_ads_name",
            AdsScriptName.INTERSTITIAL_DEFAULT_NORMAL.value
        )

        // Flag and time are set before the checks below, so each early return and the catch must
        // clear isLoading.
        backupManager.lastLoadTime = System.currentTimeMillis()
        backupManager.isLoading = true

        try {
            if (!UtilsAds.checkHasLoadAds(activity)) {
                backupManager.isLoading = false
                return
            }

            if (backupManager.isAnyReady()) {
                backupManager.isLoading = false
                return
            }

            // Every branch increments retryCount before its network-specific load. Any name not
            // listed, AdMob included, goes to loadAdMob.
            when (adName) {
                AdsName.AD_MAX -> {
                    backupManager.retryCount = backupManager.retryCount + 1
                    backupManager.loadMax(
                        activity, "back_up_full", adsId, trackingScreen,
                        AdsScriptName.INTERSTITIAL_MAX_INAPP_NORMAL
                    )
                }
                AdsName.AD_FAN -> {
                    backupManager.retryCount = backupManager.retryCount + 1
                    backupManager.loadFan(
                        activity, "back_up_full", adsId, trackingScreen,
                        AdsScriptName.INTERSTITIAL_FAN_INAPP_NORMAL
                    )
                }
                AdsName.AD_IRON -> {
                    backupManager.retryCount = backupManager.retryCount + 1
                    backupManager.loadIron(
                        activity, "back_up_full", adsId, trackingScreen,
                        AdsScriptName.INTERSTITIAL_IRON_INAPP_NORMAL
                    )
                }
                AdsName.AD_MANAGER -> {
                    backupManager.retryCount = backupManager.retryCount + 1
                    backupManager.loadAdManager(
                        activity, "back_up_full", adsId, trackingScreen,
                        AdsScriptName.INTERSTITIAL_ADMANAGER_INAPP_NORMAL
                    )
                }
                else -> {
                    backupManager.retryCount = backupManager.retryCount + 1
                    backupManager.loadAdMob(
                        activity, "back_up_full", adsId, trackingScreen,
                        AdsScriptName.INTERSTITIAL_ADMOB_INAPP_NORMAL
                    )
                }
            }
        } catch (e: Exception) {
            // Clearing the flag on failure keeps the next call from being blocked for a minute.
            backupManager.isLoading = false
            e.message
        }
    }
}
