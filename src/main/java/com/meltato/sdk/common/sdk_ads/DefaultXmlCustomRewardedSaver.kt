/*
 * Reads rewarded and other-ads settings from a config JSON, updates the backup rewarded ad on
 * ConfigAds and stores both through the repository. The result is null when there is no other-ads
 * config or repository.
 */
package com.meltato.sdk.common.sdk_ads

import com.meltato.sdk.common.sdk_ads.model.dto.OtherAdsDto
import com.meltato.sdk.common.sdk_ads.model.dto.RewardedAdsDetails
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

internal class DefaultXmlCustomRewardedSaver(
    private val adsConfig: JSONObject?,
    private val ads: ConfigAds
) {
    suspend operator fun invoke(): Unit? {
        // Gson returns null for a null string, so a null config falls to the elvis. A missing key
        // or malformed JSON yields an empty list.
        val defaultRewardedAdsConfig = try {
            Gson().fromJson<ArrayList<RewardedAdsDetails>>(
                adsConfig?.getString("rewarded_ads_config"),
                object : TypeToken<ArrayList<RewardedAdsDetails>>() {}.type
            ) ?: arrayListOf()
        } catch (e: Exception) {
            arrayListOf()
        }
        // Parse failures leave this null, so the backup reward is kept and insertOther is skipped.
        val otherAdsConfig = try {
            Gson().fromJson(
                adsConfig?.getString("other_ads_config"),
                OtherAdsDto::class.java
            )
        } catch (e: Exception) {
            null
        }

        // Only take the configured backup reward when it carries an ad id
        val defaultRewardedAd =
            if (!otherAdsConfig?.otherReward?.idAds.isNullOrBlank()) otherAdsConfig?.otherReward
                ?: ads.mOtherRewardedAds else ads.mOtherRewardedAds
        // Written every time. For example, a blank idAds reassigns the previous mOtherRewardedAds
        // unchanged.
        ads.mOtherRewardedAds = defaultRewardedAd

        // An empty rewarded list is not inserted.
        defaultRewardedAdsConfig.takeIf { it.isNotEmpty() }?.let { list ->
            ads.mRepository?.insertAllRewarded(list)
        }

        return otherAdsConfig?.let {
            ads.mRepository?.insertOther(it)
        }
    }
}
