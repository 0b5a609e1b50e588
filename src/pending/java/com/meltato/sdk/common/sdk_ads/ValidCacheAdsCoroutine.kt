package com.meltato.sdk.common.sdk_ads

import android.content.Context
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsDefaultDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

internal suspend fun ConfigAds.validCacheAds(
    context: Context,
    flagRef: Ref.BooleanRef,
    listOpenAdsDefaultRef: Ref.ObjectRef<List<OpenAdsDefaultDetails>?>,
) {
    // Validation runs on the IO dispatcher, and checkUpdateCache starts only after it has
    // finished.
    withContext(Dispatchers.IO) {
        ValidCacheAdsCoroutine(context, this@validCacheAds, listOpenAdsDefaultRef, flagRef).invoke()
    }
    checkUpdateCache(context, true)
}
