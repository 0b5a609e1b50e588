/*
 * Stores and reads ad settings of several kinds: banner, full, open, default open, rewarded, other
 * and user billing. Each method switches to Dispatchers.IO and forwards to CommonAdsDao. One
 * shared instance is built lazily from CommonAdsDatabase by either getInstance overload.
 * Banner-per-screen, open and default-open reads are held in memory for
 * AdsConstant.timeCacheValid() milliseconds, and the matching delete methods reset those caches.
 * Many insert methods first call their kind's delete-all method, so stored data is replaced rather
 * than merged.
 */
package com.meltato.sdk.common.sdk_ads.model.db

import android.content.Context
import com.meltato.sdk.common.sdk_ads.BaseSdkApplication
import com.meltato.sdk.common.sdk_ads.model.dto.BannerAdsDto
import com.meltato.sdk.common.sdk_ads.model.dto.FullAdsDto
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsDefaultDetails
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsDetails
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsItemDetails
import com.meltato.sdk.common.sdk_ads.model.dto.OtherAdsDto
import com.meltato.sdk.common.sdk_ads.model.dto.RewardedAdsDetails
import com.meltato.sdk.common.sdk_ads.model.dto.UserBillingDetail
import com.meltato.sdk.common.sdk_ads.utils.AdsConstant
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CommonAdsDataRepository(
    private val commonFileDao: CommonAdsDao,
) {

    companion object {
        /**
         * Volatile makes the unlocked first read in both getInstance overloads see an instance
         * that another thread has fully published inside the lock.
         */
        @Volatile
        private var instance: CommonAdsDataRepository? = null

        /**
         * Uses double-checked locking: an existing instance is returned without locking, otherwise
         * the lock is taken and the field checked again so only one repository is built. The
         * return inside synchronized exits getInstance itself.
         */
        fun getInstance(context: Context): CommonAdsDataRepository {
            return instance ?: synchronized(this) {
                if (instance == null) {
                    val database = CommonAdsDatabase.getInstance(context)
                    instance = CommonAdsDataRepository(database.commonAdsDao())
                }
                return instance!!
            }
        }

        /**
         * Same locking pattern, but the context comes from BaseSdkApplication. It returns null
         * when that context or the DAO is null or building throws. A null result is not kept, so
         * the next call tries again.
         */
        fun getInstance(): CommonAdsDataRepository? {
            return instance ?: synchronized(this) {
                if (instance == null) {
                    instance = try {
                        val database = BaseSdkApplication.getInstance().context?.let {
                            CommonAdsDatabase.getInstance(
                                it
                            )
                        }
                        database?.commonAdsDao()?.let {
                            CommonAdsDataRepository(
                                it
                            )
                        }
                    } catch (e: Throwable) {
                        null
                    }
                }
                return instance
            }
        }
    }

    // Banner cache per screen name: (time stored, dto)
    private val cacheBannerByScreen = ConcurrentHashMap<String, Pair<Long, BannerAdsDto>>()

    /**
     * A cache hit skips the database. For example, if timeCacheValid() were 60000 and an entry was
     * stored at t=1000, a read at t=50000 returns it (49000 < 60000), while a read at t=62000
     * queries the DAO again.
     */
    suspend fun getBannerDto(screenName: String): BannerAdsDto? {
        return withContext(Dispatchers.IO) {
            // The cached entry is returned while it is younger than timeCacheValid()
            cacheBannerByScreen[screenName]?.let { (ts, dto) ->
                if (System.currentTimeMillis() - ts < AdsConstant.timeCacheValid()) return@withContext dto
            }
            // DAO exceptions become null, and only non-null rows are cached, so a screen with no
            // row queries the DAO on every call.
            try {
                val dbData = commonFileDao.getBannerDto(screenName)
                if (dbData != null) {
                    cacheBannerByScreen[screenName] = System.currentTimeMillis() to dbData
                }
                dbData
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * Writes through to the DAO only and leaves cacheBannerByScreen as it is, so a screen's cached
     * entry is still served until it expires.
     */
    suspend fun insertBanner(data: BannerAdsDto) {
        return withContext(Dispatchers.IO) {
            commonFileDao.insertBanner(data)
        }
    }

    suspend fun getAllBanner(): List<BannerAdsDto> {
        return withContext(Dispatchers.IO) {
            commonFileDao.getAllBanner() ?: emptyList()
        }
    }

    /**
     * Clearing the cache here makes banner reads after the delete go back to the DAO instead of
     * returning removed rows.
     */
    suspend fun deleteAllBanner() {
        withContext(Dispatchers.IO) {
            cacheBannerByScreen.clear()
            commonFileDao.deleteAllBanner()
        }
    }

    /**
     * Replaces all banners: deleteAllBanner empties both the cache and the table before the new
     * list is inserted. An empty list leaves nothing stored.
     */
    suspend fun insertAllBanner(data: List<BannerAdsDto>) {
        return withContext(Dispatchers.IO) {
            deleteAllBanner()
            commonFileDao.insertAllBanner(data)
        }
    }


    suspend fun getFullDto(): FullAdsDto? {
        return withContext(Dispatchers.IO) {
            commonFileDao.getFullDto()
        }
    }

    /**
     * deleteAllFull runs first, so the stored full-ad data is replaced by data rather than added
     * to.
     */
    suspend fun insertFull(data: FullAdsDto) {
        return withContext(Dispatchers.IO) {
            deleteAllFull()
            commonFileDao.insertFull(data)
        }
    }

    suspend fun getAllFull(): List<FullAdsDto> {
        return withContext(Dispatchers.IO) {
            commonFileDao.getAllFull() ?: emptyList()
        }
    }

    suspend fun deleteAllFull() {
        withContext(Dispatchers.IO) {
            commonFileDao.deleteAllFull()
        }
    }

    /**
     * Holds the time stored and the list. The empty list means nothing is cached, because
     * getAllOpenDefault also requires a non-empty list before returning it.
     */
    private var cacheOpenAdsDefault: Pair<Long, List<OpenAdsDefaultDetails>> =
        Pair(
            0,
            emptyList()
        )

    /**
     * Holds the time stored and the open-ads row; null means nothing is cached.
     */
    private var cacheOpenAdsNormal: Pair<Long, OpenAdsDetails?> =
        Pair(0, null)

    /**
     * An empty DAO result is stored with the current time but never served, since isNotEmpty()
     * fails, so an empty table is queried on each call.
     */
    suspend fun getAllOpenDefault(): List<OpenAdsDefaultDetails> {
        return withContext(Dispatchers.IO) {
            val now = System.currentTimeMillis()
            if (now - cacheOpenAdsDefault.first < AdsConstant.timeCacheValid() && cacheOpenAdsDefault.second.isNotEmpty()) {
                return@withContext cacheOpenAdsDefault.second
            } else {
                cacheOpenAdsDefault = now to commonFileDao.getAllOpenDefault()
                return@withContext cacheOpenAdsDefault.second
            }
        }
    }

    suspend fun getOpenAdsDefaultDto(): OpenAdsDefaultDetails? {
        return withContext(Dispatchers.IO) {
            commonFileDao.getOpenDefaultDto()
        }
    }

    /**
     * Like getAllOpenDefault: a null DAO result is stored but never served, so a missing row is
     * queried on each call.
     */
    suspend fun getOpenAdsDto(): OpenAdsDetails? {
        return withContext(Dispatchers.IO) {
            val now = System.currentTimeMillis()
            if (now - cacheOpenAdsNormal.first < AdsConstant.timeCacheValid() && cacheOpenAdsNormal.second != null) {
                return@withContext cacheOpenAdsNormal.second
            } else {
                cacheOpenAdsNormal = now to commonFileDao.getOpenDto()
                return@withContext cacheOpenAdsNormal.second
            }
        }
    }

    /**
     * Reads the DAO directly rather than through cacheOpenAdsNormal. It returns the first item
     * whose screenName matches, or null when there is no row, no itemAds or no match.
     */
    suspend fun getOpenAdsItemDto(screenName: String): OpenAdsItemDetails? {
        return withContext(Dispatchers.IO) {
            commonFileDao.getOpenDto()?.itemAds?.find {
                it.screenName == screenName
            }
        }
    }

    /**
     * Deletes through deleteAllDefaultOpen so the default-open cache is reset along with the
     * table.
     */
    suspend fun insertOpenDefault(data: OpenAdsDefaultDetails) {
        return withContext(Dispatchers.IO) {
            deleteAllDefaultOpen()
            commonFileDao.insertOpenDefault(data)
        }
    }

    suspend fun insertAllDefaultOpen(data: List<OpenAdsDefaultDetails>) {
        return withContext(Dispatchers.IO) {
            deleteAllDefaultOpen()
            commonFileDao.insertAllOpenDefault(data)
        }
    }

    /**
     * Goes through deleteAllOpen, which also clears cacheOpenAdsNormal, so getOpenAdsDto reloads
     * the new row.
     */
    suspend fun insertOpen(data: OpenAdsDetails) {
        return withContext(Dispatchers.IO) {
            deleteAllOpen()
            commonFileDao.insertOpen(data)
        }
    }

    suspend fun insertAllOpen(data: List<OpenAdsDetails>) {
        return withContext(Dispatchers.IO) {
            deleteAllOpen()
            commonFileDao.insertAllOpen(data)
        }
    }

    /**
     * Returns the item list inside the DAO's open row, not the rows themselves.
     */
    suspend fun getAllOpen(): List<OpenAdsItemDetails>? {
        return withContext(Dispatchers.IO) {
            commonFileDao.getAllOpen()?.itemAds
        }
    }

    /**
     * Setting the time to 0 and the list to empty forces the next getAllOpenDefault to query the
     * DAO.
     */
    suspend fun deleteAllDefaultOpen() {
        withContext(Dispatchers.IO) {
            cacheOpenAdsDefault = 0L to emptyList()
            commonFileDao.deleteAllDefaultOpen()
        }
    }

    /**
     * Setting the row to null forces the next getOpenAdsDto to query the DAO.
     */
    suspend fun deleteAllOpen() {
        withContext(Dispatchers.IO) {
            cacheOpenAdsNormal = 0L to null
            commonFileDao.deleteAllOpen()
        }
    }

    suspend fun insertRewarded(data: RewardedAdsDetails) {
        return withContext(Dispatchers.IO) {
            commonFileDao.insertRewarded(data)
        }
    }

    suspend fun getAllRewarded(): List<RewardedAdsDetails> {
        return withContext(Dispatchers.IO) {
            commonFileDao.getAllRewarded() ?: emptyList()
        }
    }

    /**
     * Replaces the stored rewarded list by deleting all rows before inserting.
     */
    suspend fun insertAllRewarded(data: List<RewardedAdsDetails>) {
        return withContext(Dispatchers.IO) {
            deleteAllRewarded()
            commonFileDao.insertAllRewarded(data)
        }
    }

    suspend fun deleteAllRewarded() {
        withContext(Dispatchers.IO) {
            commonFileDao.deleteAllRewarded()
        }
    }

    suspend fun getRewardedDto(screenName: String): RewardedAdsDetails? {
        return withContext(Dispatchers.IO) {
            commonFileDao.getRewardedDto(screenName)
        }
    }

    suspend fun deleteAllOther() {
        withContext(Dispatchers.IO) {
            commonFileDao.deleteAllOther()
        }
    }

    /**
     * deleteAllOther runs first, so only data from this call remains from this method's writes.
     */
    suspend fun insertOther(data: OtherAdsDto) {
        return withContext(Dispatchers.IO) {
            deleteAllOther()
            commonFileDao.insertOther(data)
        }
    }

    suspend fun getAllOther(): List<OtherAdsDto> {
        return withContext(Dispatchers.IO) {
            commonFileDao.getAllOther() ?: emptyList()
        }
    }

    /**
     * Inserts without deleting first, unlike insertOther, so existing rows stay and conflicts
     * follow the DAO's insert rules.
     */
    suspend fun insertAllOther(data: List<OtherAdsDto>) {
        return withContext(Dispatchers.IO) {
            commonFileDao.insertAllOther(data)
        }
    }

    suspend fun getOtherDto(): OtherAdsDto? {
        return withContext(Dispatchers.IO) {
            commonFileDao.getOtherDto()
        }
    }

    /**
     * runCatching captures and discards a failure in either step. If the insert fails after the
     * delete succeeded, the billing table is left empty.
     */
    suspend fun insertAllUserBilling(data: List<UserBillingDetail>) {
        return withContext(Dispatchers.IO) {
            kotlin.runCatching {
                deleteAllUserBilling()
                commonFileDao.insertAllUserBilling(data)
            }
        }
    }

    /**
     * A null DAO result is turned into an empty list.
     */
    suspend fun getAllUserBilling(): List<UserBillingDetail>? {
        return withContext(Dispatchers.IO) {
            commonFileDao.getAllUserBilling() ?: emptyList()
        }
    }

    suspend fun deleteAllUserBilling() {
        withContext(Dispatchers.IO) {
            commonFileDao.deleteAllUserBilling()
        }
    }

}
