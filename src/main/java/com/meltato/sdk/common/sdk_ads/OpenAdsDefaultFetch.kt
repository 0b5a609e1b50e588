/*
 * Hands the repository's default open-ad details to the callback, which still runs with null when
 * mRepository is null.
 */
package com.meltato.sdk.common.sdk_ads

import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsDefaultDetails

suspend fun ConfigAds.openAdsDefaultFetch(callback: (OpenAdsDefaultDetails?) -> Unit) {
    mRepository?.getOpenAdsDefaultDto().let {
        callback.invoke(it)
    }
}
