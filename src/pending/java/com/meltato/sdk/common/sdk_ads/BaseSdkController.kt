package com.meltato.sdk.common.sdk_ads

import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.core.AdsEventListener
import app.core.NativeBannerAdLoader
import app.core.NativeBannerAds
import app.core.NativeBannerAds2
import com.meltato.sdk.common.sdk_ads.listener.CustomSDKAdsListenerAdapter
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName
import com.meltato.sdk.common.sdk_ads.model.dto.ActionWithAds
import com.meltato.sdk.common.sdk_ads.model.dto.AdsLayoutType
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName
import com.meltato.sdk.common.sdk_ads.model.dto.AdsScriptName
import com.meltato.sdk.common.sdk_ads.model.dto.AdsType
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult
import com.meltato.sdk.common.sdk_ads.tracking.TrackingManager
import com.meltato.sdk.common.sdk_ads.utils.UtilsAds
import com.google.android.gms.ads.LoadAdError
import com.office.word.editer.document.pdf.reader.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class BaseSdkController() : ConfigAds() {

    /**
     * Wraps a caller's listener so that a final failure also collapses the ad container before the
     * caller hears about it.
     */
    class LoadFailListener (
        private val callbackLoadFailAds: CustomSDKAdsListenerAdapter?,
        private val containerView: ViewGroup?,
        private val controllerLoadAds : BaseSdkController
    ) : CustomSDKAdsListenerAdapter() {

        override fun onAdsLoaded() {
            callbackLoadFailAds?.onAdsLoaded()
        }

        override fun onAdsLoadFail() {
            // Neu ko tinh duoc ad nao ve, gone group
            containerView?.visibility = View.GONE
            // The container itself is hidden on the calling thread. Hiding the shimmer child is
            // posted to Main through the controller's UI scope, so it may run later.
            controllerLoadAds.mConfigUiScope.launch(Dispatchers.Main) {
                containerView?.findViewById<View>(R.id.shimmer_view_container)?.visibility = View.GONE
            }

            // The caller is notified after the container is hidden, not after the shimmer is
            // hidden.
            callbackLoadFailAds?.onAdsLoadFail()
        }
    }

    private suspend fun loadNativeBannerCoroutine(
        adsLayoutType: AdsLayoutType,
        activity: Activity,
        containerView: ViewGroup?,
        autoLoadStrId: String,
        hostActivity: Activity,
        mScreenName: String,
        callback: CustomSDKAdsListenerAdapter?,
        fromMultiType: Boolean
    ) {
        try {
            // Only the normal layout gets the ad background and vertical padding. The padding is 0
            // when resources are unavailable.
            if (adsLayoutType == AdsLayoutType.NORMAL_LAYOUT) {
                val adsPadding = activity.resources?.getDimensionPixelOffset(R.dimen.ads_padding) ?: 0
                containerView?.apply {
                    setBackgroundColor(ContextCompat.getColor(activity, R.color.color_ads_bg))
                    setPadding(0, adsPadding, 0, adsPadding)
                }
            }

            // Picks the first enabled native-banner entry in list order, so the order of
            // adsDetails decides which network is tried first.
            val adsDetail = mRepository?.getBannerDto(autoLoadStrId)?.adsDetails?.firstOrNull {
                it.adsType == AdsType.NATIVE_BANNER_AD.value && it.enableAds
            }

            // Loading is refused if ads are off for this activity or no enabled native-banner
            // entry exists. The container is hidden so no empty slot stays on screen.
            if (!UtilsAds.checkHasLoadAds(activity) || adsDetail == null) {
                containerView?.visibility = View.GONE
                callback?.onAdsLoadFail()
                return
            }

            // Tracked before the container check, so PRE_SHOW is recorded even when nothing is
            // loaded.
            TrackingManager.trackingAllAds(
                hostActivity,
                ActionAdsName.NATIVE_BANNER,
                StatusAdsResult.PRE_SHOW,
                mScreenName,
                ActionWithAds.SHOW_ADS,
                "unknown",
                "",
                null
            )

            // Nothing to load into without a container
            if (containerView == null) {
                // Returning here notifies the callback of neither load nor failure, and the
                // PRE_SHOW event above has already been tracked.
                return
            }

            // Each known network gets its own loader, and every load failure goes to the backup
            // chain. An unknown network name skips straight to the backup.
            when (adsDetail.adsName) {
                AdsName.AD_MOB.value -> {
                    val ads = NativeBannerAds().apply {
                        this.fromMultiType = fromMultiType
                    }
                    // Only the AdMob loader receives adsLayoutType. The other two loaders are not
                    // given it.
                    ads.loadNativeAd(activity, containerView, adsDetail.idAds, autoLoadStrId, object :
                        AdsEventListener(
                            mScreenName,
                            ActionAdsName.NATIVE_BANNER,
                            AdsName.AD_MOB.value,
                            AdsScriptName.NATIVE_CUSTOM_ADMOB_NORMAL
                        ) {
                        override fun onAdLoadSuccess(
                            param: String,
                            typeAds: String,
                            flag: Boolean
                        ) {
                            super.onAdLoadSuccess(param, typeAds, flag)
                            callback?.onAdsLoaded()
                            // Keep the loaded ad for the exit screen
                            if (ads.nativeAd != null && autoLoadStrId == mExitScreenGetNativeAds
                                || mNativeAdsMobExit == null
                            ) {
                                mNativeAdsMobExit = ads.nativeAd
                            }
                        }

                        override fun onAdBannerFailed(
                            param: String,
                            typeAds: String,
                            loadAdError: LoadAdError?,
                            flag: Boolean
                        ) {
                            super.onAdBannerFailed(param, typeAds, loadAdError, flag)
                            loadBackupNativeBannerAds(
                                activity,
                                containerView,
                                mScreenName,
                                autoLoadStrId,
                                adsLayoutType,
                                fromMultiType,
                                callback
                            )
                        }

                    }, adsLayoutType)
                }

                AdsName.AD_MANAGER.value -> {
                    val ads = NativeBannerAds2().apply {
                        multiType = fromMultiType
                    }
                    ads.loadAd2(activity, containerView, adsDetail.idAds, autoLoadStrId, object :
                        AdsEventListener(
                            mScreenName,
                            ActionAdsName.NATIVE_BANNER,
                            AdsName.AD_MANAGER.value,
                            AdsScriptName.NATIVE_CUSTOM_ADMANAGER_NORMAL
                        ) {
                        override fun onAdLoadSuccess(
                            param: String,
                            typeAds: String,
                            flag: Boolean
                        ) {
                            super.onAdLoadSuccess(param, typeAds, flag)
                            Log.e("ConfigAds_", "onAdLoadSuccess: ")
                            callback?.onAdsLoaded()
                            // Same precedence as the AdMob branch: an empty exit slot is always
                            // filled, and a filled one is replaced only by a non-null ad from the
                            // exit-screen id.
                            if (ads.nativeAd != null && autoLoadStrId == mExitScreenGetNativeAds
                                || mNativeAdsMobExit == null
                            ) {
                                mNativeAdsMobExit = ads.nativeAd
                            }
                        }

                        override fun onAdBannerFailed(
                            param: String,
                            typeAds: String,
                            loadAdError: LoadAdError?,
                            flag: Boolean
                        ) {
                            super.onAdBannerFailed(param, typeAds, loadAdError, flag)
                            Log.e("ConfigAds_", "onAdBannerFailed: ")
                            loadBackupNativeBannerAds(
                                activity,
                                containerView,
                                mScreenName,
                                autoLoadStrId,
                                adsLayoutType,
                                fromMultiType,
                                callback
                            )
                        }
                    })
                }
                AdsName.AD_FAN.value -> {
                    val ads = NativeBannerAdLoader().apply {
                        this.fromMultiType = fromMultiType
                    }
                    ads.loadAd(activity, containerView, adsDetail.idAds, autoLoadStrId, object :
                        AdsEventListener(
                            mScreenName,
                            ActionAdsName.NATIVE_BANNER,
                            AdsName.AD_FAN.value,
                            AdsScriptName.NATIVE_CUSTOM_FAN_NORMAL
                        ) {
                        // Unlike the AdMob and Ad Manager branches, this success path never stores
                        // an exit-screen ad.
                        override fun onAdLoadSuccess(
                            param: String,
                            typeAds: String,
                            flag: Boolean
                        ) {
                            super.onAdLoadSuccess(param, typeAds, flag)
                            callback?.onAdsLoaded()
                        }

                        override fun onAdBannerFailed(
                            param: String,
                            typeAds: String,
                            loadAdError: LoadAdError?,
                            flag: Boolean
                        ) {
                            super.onAdBannerFailed(param, typeAds, loadAdError, flag)
                            loadBackupNativeBannerAds(
                                activity,
                                containerView,
                                mScreenName,
                                autoLoadStrId,
                                adsLayoutType,
                                fromMultiType,
                                callback
                            )
                        }
                    })
                }
                else -> {
                    loadBackupNativeBannerAds(
                        activity,
                        containerView,
                        mScreenName,
                        autoLoadStrId,
                        adsLayoutType,
                        fromMultiType,
                        callback
                    )
                }
            }



        } catch (e : Exception){
            e.message
            containerView?.visibility = View.GONE
            callback?.onAdsLoadFail()
        }
    }

}
