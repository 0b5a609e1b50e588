/*
 * Passes the repository's open-ad details to the callback, with null when mRepository is null.
 */
package com.meltato.sdk.common.sdk_ads

import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsDetails

suspend fun ConfigAds.openAdsFetch(callback: (OpenAdsDetails?) -> Unit) {
    mRepository?.getOpenAdsDto().let {
        callback.invoke(it)
    }
}
