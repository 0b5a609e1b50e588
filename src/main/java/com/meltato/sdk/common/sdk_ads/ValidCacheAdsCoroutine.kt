/*
 * Decides on an IO thread whether cached ad data is still valid and loads the stored ad settings
 * into ConfigAds. The validCacheAds wrapper runs ValidCacheAdsCoroutine on Dispatchers.IO and
 * calls checkUpdateCache only after it finishes. Results leave through two shared references: the
 * open-ad defaults list, later read by ExpiredOpenAdsTracker, and a boolean set false on a first
 * run and true when the cache is complete and fresh. Errors inside are swallowed by runCatching,
 * so the flag may keep its incoming value.
 */
package com.meltato.sdk.common.sdk_ads

import android.content.Context
import app.core.PurchaseChecker
import com.google.gson.Gson
import com.meltato.sdk.common.sdk_ads.model.dto.BackUpAdsDto
import com.meltato.sdk.common.sdk_ads.model.dto.CacheDto
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsDefaultDetails
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Suspends until the IO work completes, so checkUpdateCache runs after the fields and references
 * are filled.
 */
internal suspend fun ConfigAds.validCacheAds(
    context: Context,
    flagRef: Ref.BooleanRef,
    listOpenAdsDefaultRef: Ref.ObjectRef<List<OpenAdsDefaultDetails>?>,
) {
    withContext(Dispatchers.IO) {
        ValidCacheAdsCoroutine(context, this@validCacheAds, listOpenAdsDefaultRef, flagRef).invoke()
    }
    checkUpdateCache(context, true)
}

class ValidCacheAdsCoroutine(
    val context: Context,
    private val configAds: ConfigAds,
    private val listOpenDefaultAfterHandle: Ref.ObjectRef<List<OpenAdsDefaultDetails>?>,
    private val validCacheAds: Ref.BooleanRef
) {
    /**
     * The inner runCatching catches a failure in the cache work, so the tracker launch below still
     * runs; the outer one wraps both.
     */
    suspend operator fun invoke() = runCatching {
        kotlin.runCatching {
            val dataCache = PurchaseChecker.getInstance().getString(
                "CACHE_ADS_DTO",
                ""
            )
            // Missing or unparsable cache settings leave cacheDto null, which keeps the valid flag
            // from being set below.
            val cacheDto: CacheDto? = try {
                Gson().fromJson(dataCache, CacheDto::class.java)
            } catch (exception: Exception) {
                null
            }
            // Seconds, to match CACHE_ADS_TIME, which is also stored in seconds.
            val currentTime = System.currentTimeMillis() / 1000
            var currentFullDto = configAds.mRepository?.getFullDto()
            var listOpen = configAds.mRepository?.getAllOpen()
            val listOpenDefault = configAds.mRepository?.getAllOpenDefault()
            // Published now so the tracker still has a list if a later step throws.
            listOpenDefaultAfterHandle.element = listOpenDefault
            var listBanner = configAds.mRepository?.getAllBanner()
            // -1 marks a first run with no stored cache time; missing preferences are treated the
            // same way.
            val cacheAdsTime = PurchaseChecker.getInstance().getPreferences()?.getLong(
                "CACHE_ADS_TIME",
                -1
            ) ?: -1

            // Read here, and read again if the defaults are reloaded below.
            var otherDto = configAds.mRepository?.getOtherDto()

            val dataOtherFullCache = PurchaseChecker.getInstance().getString(
                "BACKUP_FULL_ADS_DTO",
                ""
            )

            // With complete stored data, defaults are reloaded only when validNewDataUpdate
            // reports new data.
            if (currentFullDto != null && listOpen != null && !listBanner.isNullOrEmpty()) {
                if (configAds.validNewDataUpdate()){
                    configAds.getDefaultXmlCustom(context, null)
                }
            } else {
                // Stored data is incomplete: load the defaults and read everything again
                configAds.getDefaultXml(context)
                currentFullDto = configAds.mRepository?.getFullDto()
                listOpen = configAds.mRepository?.getAllOpen()
                listBanner = configAds.mRepository?.getAllBanner()
                otherDto = configAds.mRepository?.getOtherDto()
                val listOpenDefaultAfter = configAds.mRepository?.getAllOpenDefault()
                listOpenDefaultAfterHandle.element = listOpenDefaultAfter
            }

            configAds.mOtherAdsDto = otherDto
            configAds.mFullAdDto = currentFullDto

            // Posted to the main thread after the fields above are set, so listeners see the
            // loaded DTOs; this method does not wait for it.
            configAds.mConfigUiScope.launch(
                Dispatchers.Main,
                block = { DataInitSuccessNotifier(configAds).invoke() }
            )

            val keyApp = context.getSharedPreferences(
                "KEY_APP",
                Context.MODE_PRIVATE
            )
            val blockTime = keyApp?.getLong("BLOCK_TIME_FILL_ADS", 500)

            configAds.mBlockTimeShowAds = blockTime ?: 500

            // Unparsable JSON leaves mOtherConfig unchanged, because the exception skips the
            // assignment.
            runCatching {
                val other = Gson().fromJson<HashMap<String, Any>>(
                    PurchaseChecker.getInstance().getString(
                        "KEY_OTHER_CONFIG_DATA",
                        ""
                    ),
                    HashMap::class.java
                )
                configAds.mOtherConfig = other
            }

            var backUpAdsDto: BackUpAdsDto? = null
            try {
                backUpAdsDto = Gson().fromJson(dataOtherFullCache, BackUpAdsDto::class.java)
            } catch (exception: Exception) {

            }

            // The backup full ad replaces the fallback only when both its id and its name are
            // non-blank.
            if (backUpAdsDto != null && backUpAdsDto.idAds.isBlank() == false && backUpAdsDto.adsName.isBlank() == false) {
                configAds.mOtherFullAds = backUpAdsDto
            }
            // On a first run the local cacheAdsTime stays -1, so the check below compares
            // currentTime + 1; e.g. at 1,700,000,000 seconds that difference is 1,700,000,001,
            // which leaves the flag false for any smaller cacheTime.
            if (cacheAdsTime < 0) {
                PurchaseChecker.getInstance().getPreferences()?.edit()
                    ?.putLong("CACHE_ADS_TIME", System.currentTimeMillis() / 1000)?.apply()
                validCacheAds.element = false
            }
            // The cache is valid while all data is present and the cache time has not elapsed
            if (cacheDto != null && currentFullDto != null) {
                if (listOpen.isNullOrEmpty().not()) {
                    // E.g. cached at 1000 with cacheTime 3600: valid at 4000 (difference 3000) but
                    // not at 5000 (difference 4000).
                    if (listBanner.isNullOrEmpty().not() && currentTime - cacheAdsTime < cacheDto.cacheTime
                    ) {
                        validCacheAds.element = true
                    }
                }
            }


        }
        // Runs in mConfigUiScope's own context after the inner block, so it reads whichever
        // open-default list was published last.
        configAds.mConfigUiScope.launch(
            block = {
                ExpiredOpenAdsTracker(
                    listOpenDefaultAfterHandle,
                    context
                ).invoke()
            }
        )
    }
}
