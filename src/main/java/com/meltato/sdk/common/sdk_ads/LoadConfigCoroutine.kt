/*
 * Restores the ad configuration from stored preferences and the repository, and reloads the
 * bundled defaults when the stored config is incomplete. The results are assigned to fields on
 * configAds, and initSuccessNotifier is then launched on the main dispatcher. Two Ref parameters
 * carry results back to the caller: nh receives the default open-ad details, and kh reports
 * whether the cache is still fresh.
 */
package com.meltato.sdk.common.sdk_ads

import android.app.Activity
import android.content.Context
import app.core.PurchaseChecker
import com.meltato.sdk.common.sdk_ads.model.dto.BackUpAdsDto
import com.meltato.sdk.common.sdk_ads.model.dto.CacheDto
import com.meltato.sdk.common.sdk_ads.model.dto.FullAdsDto
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsDefaultDetails
import com.meltato.sdk.common.sdk_ads.model.dto.OtherAdsDto
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * kh is written only when no timestamp is stored (set false) or the cache is fresh (set true);
 * otherwise it keeps the caller's value.
 */
suspend fun loadConfigCache(activity: Activity, context: Context, configAds: ConfigAds, kh: Ref.BooleanRef, nh: Ref.ObjectRef<List<OpenAdsDefaultDetails>>) {

    try {
        val cacheDtoPrefsString = PurchaseChecker.getString("CACHE_ADS_DTO", "")
        // Empty or malformed JSON yields null, which later prevents kh from being set true.
        val cacheDto = try {
            Gson().fromJson(
                cacheDtoPrefsString,
                CacheDto::class.java
            )
        } catch (ignored: Exception) {
            null
        }
        // Measured in seconds to match the unit stored under CACHE_ADS_TIME.
        val curSeconds = System.currentTimeMillis() / 1000
        var fullAdsDto: FullAdsDto? = configAds.mRepository?.getFullDto()
        var openAds = configAds.mRepository?.getAllOpen()
        var openAdsDefaultDetails = configAds.mRepository?.getAllOpenDefault()
        nh.element = openAdsDefaultDetails
        var listBanner = configAds.mRepository?.getAllBanner()
        // -1 means no cache timestamp has been stored yet.
        val cacheTimeSeconds = PurchaseChecker.getPreferences()?.getLong("CACHE_ADS_TIME", -1L) ?: -1L
        // Read here and read again after the default reload.
        var otherAdsDto: OtherAdsDto? = configAds.mRepository?.getOtherDto()
        val backUpAdsDtoPrefsString =
            PurchaseChecker.getString("BACKUP_FULL_ADS_DTO", "")

        // Reload the defaults when the stored config is incomplete
        if (fullAdsDto == null || openAds == null || listBanner.isNullOrEmpty()) {
            // After the default reload, every value is read again from the repository, so the
            // fields assigned below reflect the reloaded data.
            configAds.getDefaultXml(context)
            fullAdsDto = configAds.mRepository?.getFullDto()
            openAds = configAds.mRepository?.getAllOpen()
            listBanner = configAds.mRepository?.getAllBanner()
            otherAdsDto = configAds.mRepository?.getOtherDto()
            openAdsDefaultDetails = configAds.mRepository?.getAllOpenDefault()
            nh.element = openAdsDefaultDetails
        } else {
            if (configAds.validNewDataUpdate()) {
                configAds.getDefaultXmlCustom(context, null)
            }
        }

        configAds.mOtherAdsDto = otherAdsDto
        configAds.mFullAdDto = fullAdsDto

        // mOtherAdsDto and mFullAdDto are assigned before this launch.
        configAds.mConfigUiScope.launch(
            Dispatchers.Main, block = { configAds.initSuccessNotifier() }
        )

        val sharedPreferences =
            activity.getSharedPreferences("KEY_APP", Context.MODE_PRIVATE)
        // Falls back to 500 when the key is absent.
        configAds.mBlockTimeShowAds =
            sharedPreferences?.getLong("BLOCK_TIME_FILL_ADS", 500L) ?: 500L
        try {
            val otherConfig: HashMap<*, *> = Gson().fromJson(
                PurchaseChecker.getString("KEY_OTHER_CONFIG_DATA", ""),
                HashMap::class.java
            )
            // If parsing or the cast fails, the error is swallowed and mOtherConfig keeps its
            // previous value.
            configAds.mOtherConfig = otherConfig as HashMap<String, Any>
        } catch (ignored: Throwable) {
        }
        val backUpAdsDto = try {
            Gson().fromJson(
                backUpAdsDtoPrefsString, BackUpAdsDto::class.java
            )
        } catch (ignored: Exception) {
            null
        }
        // The backup ad is used only when both idAds and adsName are non-blank.
        if (null != backUpAdsDto && !backUpAdsDto.idAds.isBlank() && !backUpAdsDto.adsName.isBlank()
        ) {
            configAds.mOtherFullAds = backUpAdsDto
        }

        // On the first run this records the current time and marks the cache as not fresh.
        if (cacheTimeSeconds < 0) {
            val nowSeconds = System.currentTimeMillis() / 1000
            val editor = PurchaseChecker.getPreferences()?.edit()
            editor?.putLong(
                "CACHE_ADS_TIME",
                nowSeconds
            )
            editor?.apply()
            kh.element = false
        }

        // Fresh means the elapsed seconds are under cacheTime; for example, stored 1000, now 1300
        // and cacheTime 600 give 300 < 600, so kh becomes true.
        if (cacheDto != null && fullAdsDto != null && !openAds.isNullOrEmpty() && !listBanner.isNullOrEmpty() && (curSeconds - cacheTimeSeconds) < cacheDto.cacheTime) {
            kh.element = true
        }
    } catch (ex: Exception) {
        // Failures while loading the cached config are ignored
    }
}
