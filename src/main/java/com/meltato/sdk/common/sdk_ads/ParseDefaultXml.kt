/*
 * Reads ad settings from a JSON config, applies them to ConfigAds and persists them through the
 * repository. A fallback ad for a slot is replaced only when the new entry has a non-blank id. The
 * full, open and banner sections pass through SDKDataHolder.decodeString before Gson parses them,
 * while the other and rewarded sections are parsed directly. Each section fails on its own: a null
 * config, a missing key or bad JSON yields null or an empty list instead of an exception.
 */
package com.meltato.sdk.common.sdk_ads

import com.meltato.sdk.common.SDKDataHolder
import com.meltato.sdk.common.sdk_ads.model.dto.FullAdsDto
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsDetails
import com.meltato.sdk.common.sdk_ads.model.dto.OtherAdsDto
import com.google.gson.Gson
import com.meltato.sdk.common.sdk_ads.model.dto.BannerAdsDto
import com.meltato.sdk.common.sdk_ads.model.dto.RewardedAdsDetails
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

suspend fun ConfigAds.parseDefaultXml(
    config: JSONObject?
) {
    val otherAdsDto = try {
        Gson().fromJson(
            config?.getString("other_ads_config"),
            OtherAdsDto::class.java
        )
    } catch (e: Exception) {
        null
    }

    // The current value is kept when the DTO is missing, the slot is null or the slot's idAds is
    // blank; the same rule holds for each slot below.
    mOtherBannerAds = otherAdsDto?.let {
        if (it.otherBanner?.idAds.isNullOrBlank().not()) it.otherBanner else mOtherBannerAds
    } ?: mOtherBannerAds

    mOtherNativeAds = otherAdsDto?.let {
        if (it.otherNative?.idAds.isNullOrBlank().not()) it.otherNative else mOtherNativeAds
    } ?: mOtherNativeAds

    mOtherNativeBannerAds = otherAdsDto?.let {
        if (it.otherNativeBanner?.idAds.isNullOrBlank().not()) it.otherNativeBanner else mOtherNativeBannerAds
    } ?: mOtherNativeBannerAds

    mOtherFullAds = otherAdsDto?.let {
        if (it.otherFull?.idAds.isNullOrBlank().not()) it.otherFull else mOtherFullAds
    } ?: mOtherFullAds

    mOtherOpenAds = otherAdsDto?.let {
        if (it.otherOpen?.idAds.isNullOrBlank().not()) it.otherOpen else mOtherOpenAds
    } ?: mOtherOpenAds

    mOtherRewardedAds = otherAdsDto?.let {
        if (it.otherReward?.idAds.isNullOrBlank().not()) it.otherReward else mOtherRewardedAds
    } ?: mOtherRewardedAds

    val gson = Gson()

    // The !! turns a null config or missing key into an exception, which the catch maps to null.
    val fullAdDto = try {
        gson.fromJson(
            SDKDataHolder.decodeString(
                config?.getString("full_ads_config")?.trim()?.toString()!!
            ),
            FullAdsDto::class.java
        )
    } catch (e: Exception) {
        null
    }

    val openAdsDefault = try {
        gson.fromJson(
            SDKDataHolder.decodeString(
                config?.getString("open_ads_config")?.trim()?.toString()!!
            ),
            OpenAdsDetails::class.java
        )
    } catch (e: Exception) {
        null
    }

    val listAdsRewardedToken = try {
        Gson().fromJson(
            config?.getString("rewarded_ads_config"),
            object : TypeToken<ArrayList<RewardedAdsDetails>>() {}.type
        ) as ArrayList<RewardedAdsDetails>?
    } catch (e: Exception) {
        // Both a parse failure and a null result become an empty list, so later code never handles
        // null here.
        arrayListOf()
    } ?: arrayListOf()

    val listAdsBannerToken = try {
        gson.fromJson(
            SDKDataHolder.decodeString(
                config?.getString("banner_ads_config")?.trim()?.toString()!!
            ),
            object : TypeToken<ArrayList<BannerAdsDto>>() {}.type
        ) as ArrayList<BannerAdsDto>?
    } catch (e: Exception) {
        arrayListOf()
    } ?: arrayListOf()

    // Unlike the slot fields above, these two are overwritten even when parsing gave null.
    mFullAdDto = fullAdDto
    mOtherAdsDto = otherAdsDto

    // Only sections that parsed are written, and empty lists never reach the repository; with no
    // repository nothing is stored.
    fullAdDto?.let {
        mRepository?.insertFull(it)
    }
    openAdsDefault?.let {
        mRepository?.insertOpen(it)
    }
    if (listAdsBannerToken.isNotEmpty()) {
        mRepository?.insertAllBanner(listAdsBannerToken)
    }
    if (listAdsRewardedToken.isNotEmpty()) {
        mRepository?.insertAllRewarded(listAdsRewardedToken)
    }
    otherAdsDto?.let {
        mRepository?.insertOther(it)
    }
}
