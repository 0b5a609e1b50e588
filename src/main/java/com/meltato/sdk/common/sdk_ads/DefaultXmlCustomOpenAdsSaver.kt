/*
 * Decodes the default_open_ads entry through SDKDataHolder.decodeString, parses it as an open ads
 * list and stores it via the repository.
 */
package com.meltato.sdk.common.sdk_ads

import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsDefaultDetails
import com.meltato.sdk.common.SDKDataHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

internal class DefaultXmlCustomOpenAdsSaver(
    private val adsConfig: JSONObject?,
    private val ads: ConfigAds
) {
    suspend operator fun invoke() {
        // A null config or missing key throws here through the !! or getString, and any failure
        // gives an empty list.
        val defaultOpenAdsConfig = try {
            Gson().fromJson<ArrayList<OpenAdsDefaultDetails>>(
                SDKDataHolder.decodeString(
                    adsConfig?.getString("default_open_ads")?.trim()!!
                ),
                object : TypeToken<ArrayList<OpenAdsDefaultDetails>>() {}.type
            ) ?: arrayListOf()
        } catch (e: Exception) {
            arrayListOf()
        }

        // An empty list is never inserted, so stored defaults stay untouched.
        defaultOpenAdsConfig.takeIf { it.isNotEmpty() }?.let { list ->
            ads.mRepository?.insertAllDefaultOpen(list)
        }
    }
}
