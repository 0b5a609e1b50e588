/*
 * Loads and shows banner, native, native-banner, interstitial, rewarded and open ads for the whole
 * app. For each screen it picks a network from configuration held in the ConfigAds base
 * (mRepository, mFullAdDto and the other* fallback entries) and passes the work to per-network
 * controllers and loaders. Load calls look up the screen's ad entry, record TrackingManager events
 * and switch which slot of the container is visible. They then start a loader whose listener falls
 * back to a backup configuration on failure. Show calls walk a fixed priority of already-loaded
 * ads across the main and backup interstitial controllers. They share mIsFullAdsShowingAds,
 * fullAddShowCount, each entry's displayTimeCount and the controllers' isLoading and lastLoadTime.
 * Repository reads run inside coroutines launched on mConfigUiScope, so results and listener
 * callbacks arrive after the public call has returned.
 */
package com.meltato.sdk.common.sdk_ads

import android.app.Activity
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import app.core.AdsListenerAdapter
import app.core.AdsEventListener
import app.core.CallbackDispatcher
import app.core.FanNativeAdHelper
import app.core.InterstitialAdManager
import app.core.ListenerDispatcher
import app.core.LogUtils
import app.core.NativeAdHelper
import app.core.NativeAdsController
import app.core.NativeBannerAdLoader
import app.core.NativeBannerAds
import app.core.AdManagerNativeBannerAds
import com.google.android.gms.ads.LoadAdError
import com.ironsource.mediationsdk.IronSource
import com.meltato.sdk.common.sdk_ads.listener.CommonAdsListener
import com.meltato.sdk.common.sdk_ads.listener.CommonAdsListenerAdapter
import com.meltato.sdk.common.sdk_ads.listener.CustomSDKAdsListenerAdapter
import com.meltato.sdk.common.sdk_ads.listener.CustomSDKRewardedAdsListener
import com.meltato.sdk.common.sdk_ads.listener.ShowOpenAdsListener
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName
import com.meltato.sdk.common.sdk_ads.model.dto.ActionWithAds
import com.meltato.sdk.common.sdk_ads.model.dto.AdsLayoutType
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName
import com.meltato.sdk.common.sdk_ads.model.dto.AdsScriptName
import com.meltato.sdk.common.sdk_ads.model.dto.AdsType
import com.meltato.sdk.common.sdk_ads.model.dto.CommonAdsAction
import com.meltato.sdk.common.sdk_ads.model.dto.FirstAdsType
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsItemDetails
import com.meltato.sdk.common.sdk_ads.model.dto.ScreenAds
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult
import com.meltato.sdk.common.sdk_ads.model.dto.TrackingEventName
import com.meltato.sdk.common.sdk_ads.model.native_ads.NativeAdmobFullScreenView
import com.meltato.sdk.common.sdk_ads.tracking.TrackingManager
import com.meltato.sdk.common.sdk_ads.utils.UtilsAds
import com.office.word.editer.document.pdf.reader.R
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Open so it can be subclassed. The public no-argument constructor means getInstance is not the
 * only way to create one; getInstance only makes sure that its own callers share a single object.
 */
open class BaseSdkController() : ConfigAds() {

    @Keep
    companion object {
        /**
         * Set on the first getInstance call. lateinit together with the isInitialized check takes
         * the place of a nullable field.
         */
        private lateinit var instance: BaseSdkController

        @Synchronized
        fun getInstance(): BaseSdkController {
            // Only the first call reaches the constructor. Every later call returns the object
            // stored then, because nothing else in this class assigns instance.
            if (!::instance.isInitialized) {
                instance = BaseSdkController()
            }
            return instance
        }
    }

    /**
     * Only stores the flag in mEnableReloadRewardedAds; no code in this class reads it back.
     */
    fun setAutoReloadRewarded(reloadAds: Boolean) {
        mEnableReloadRewardedAds = reloadAds
    }

    /**
     * Shorthand for an in-app load that also asks for the backup interstitial. The three-argument
     * loadFullAds below does exactly the same thing.
     */
    fun loadInterstitialAds(
        activity: Activity?, screenAds: String, trackingScreen: String
    ) = loadInterstitialAds(
        activity, screenAds, ScreenAds.IN_APP, trackingScreen, true
    )

    fun loadFullAds(
        activity: Activity?, screenAds: String, trackingScreen: String
    ) = loadInterstitialAds(
        activity, screenAds, ScreenAds.IN_APP, trackingScreen, true
    )

    /**
     * Lets the caller choose the screen type and whether a backup load follows. START and
     * START_CUSTOM types skip the backup even when loadBackup is true, as the last step of
     * loadInterstitialAds shows.
     */
    fun loadFullAds(
        activity: Activity?,
        screenAds: String,
        screenType: ScreenAds,
        trackingScreen: String,
        loadBackup: Boolean
    ) = loadInterstitialAds(
        activity, screenAds, screenType, trackingScreen, loadBackup
    )

    /**
     * Routes to the custom loader. That loader takes the network and unit id from
     * InterstitialAdManager for screenType instead of the dto-wide in-app fields.
     */
    fun loadFullAdsCustom(
        activity: Activity?,
        screenAds: String,
        screenType: ScreenAds = ScreenAds.IN_APP_CUSTOM,
        trackingScreen: String
    ) = loadCustomInterstitialAds(
        activity, screenAds, screenType, trackingScreen
    )

    /**
     * blockTimeMs only delays the call on the main looper; it is not the minimum gap between
     * shows. The gap used is the mBlockTimeShowAds default of showFullAdsWithDelay, because the
     * five-argument showInterstitialAds passes no blockTime.
     */
    fun showFullAds(
        activity: Activity?,
        screen: String,
        trackingScreen: String = screen,
        blockTimeMs: Long = 100,
        adsListener: CommonAdsListenerAdapter?
    ) = showInterstitialAds(
        activity, screen, trackingScreen, blockTimeMs, adsListener
    )

    /**
     * A null activity reports failure to adapter only; adsListener hears nothing on that path.
     * screen is passed twice, as placement and as tracking screen. If either the banner controller
     * or its adMobController is null, nothing happens and no callback runs.
     */
    fun loadBannerAdmobCustom(
        activity: Activity?,
        screen: String,
        adsListener: AdsListenerAdapter,
        adapter: CustomSDKAdsListenerAdapter? = null
    ) {
        // Early return so that the controller lookup never receives a null activity from this
        // method.
        if (activity == null) {
            adapter?.onAdsLoadFail()
            return
        }
        getBannerAdsController(activity)?.adMobController?.loadBidAds(
            activity, screen, screen, adsListener, adapter
        )
    }

    /**
     * Unlike showFullAds, blockTimeShowFullAds is forwarded as the minimum interval since the last
     * full ad, while blockTimeMs still only delays the call.
     */
    fun showFullAdsWithCheckTime(
        activity: Activity?,
        screen: String,
        trackingScreen: String = screen,
        blockTimeShowFullAds: Long = mBlockTimeShowAds,
        blockTimeMs: Long = 100,
        listener: CommonAdsListenerAdapter?
    ) = showInterstitialAdsWithBlockTime(
        activity, screen, trackingScreen, blockTimeShowFullAds, blockTimeMs, listener
    )

    /**
     * Public banner entry. isFromHandleBanner is false here; it is true only when
     * handleShowBannerAdsType chooses the banner path.
     */
    fun loadBannerAds(
        activity: Activity?,
        adContainer: ViewGroup?,
        screen: String,
        trackingScreen: String = screen,
        adsListener: CustomSDKAdsListenerAdapter? = null
    ) = loadBannerAds(
        activity, adContainer, screen, trackingScreen, false, adsListener
    )

    /**
     * Loads one banner into adContainer. It fails at once when offline and records a START_LOAD
     * event. It then forces the banner slot visible and, in a main-thread coroutine, passes the
     * screen's first enabled BANNER_AD entry to the banner controller's showBanner.
     */
    private fun loadBannerAds(
        activity: Activity?,
        adContainer: ViewGroup?,
        screen: String,
        trackingScreen: String,
        isFromHandleBanner: Boolean,
        adsListener: CustomSDKAdsListenerAdapter?
    ) {
        // Wrapping the activity and reading it back at once returns the same object, so this step
        // acts as a null check.
        val currentActivity = WeakReference(activity).get()
        if (currentActivity == null) {
            adsListener?.onAdsLoadFail()
            return
        }

        // Shared failure path that hides the whole container and tells the caller. It is used when
        // offline, when the entry is missing or loading is not allowed, and when an exception
        // reaches the outer catch.
        val onLoadFailListener: () -> Unit = {
            adContainer?.visibility = View.GONE
            adsListener?.onAdsLoadFail()
        }
        // The connection check runs before tracking, so an offline call records no START_LOAD
        // event.
        if (!UtilsAds.isConnectionAvailable(currentActivity)) {
            onLoadFailListener()
            return
        }

        // START_LOAD is recorded before the config lookup, so it appears even when the screen then
        // turns out to have no usable banner entry.
        TrackingManager.instance.trackingAllAds(
            currentActivity, ActionAdsName.BANNER, StatusAdsResult.START_LOAD, trackingScreen, ActionWithAds.LOAD_ADS,
            "before_load_ads_name", AdsScriptName.BANNER_NORMAL.value
        )

        // The container is expected to hold three slots with these ids. findViewById returns null
        // for a slot that is not there, and the ?. calls below then skip it.
        val bannerLoading = adContainer?.findViewById<ViewGroup>(R.id.customBanner_nativeBanner)
        val banner = adContainer?.findViewById<ViewGroup>(R.id.customBanner_banner)
        val nativeAdsView = adContainer?.findViewById<ViewGroup>(R.id.customBanner_nativeAds)
        // The banner slot is shown and the native-banner and native slots hidden before the load
        // starts, so the loading layout sits in the right place while the coroutine runs.
        banner?.visibility = View.VISIBLE
        bannerLoading?.visibility = View.GONE
        nativeAdsView?.visibility = View.GONE

        mConfigUiScope.launch(Dispatchers.Main) {
            try {
                val bannerDto = mRepository?.getBannerDto(screen)
                // Takes the first entry that is both BANNER_AD and enabled. A disabled BANNER_AD
                // entry earlier in the list is passed over rather than treated as switching
                // banners off.
                val bannerAdsDetails =
                    bannerDto?.adsDetails?.firstOrNull { it.adsType == AdsType.BANNER_AD.value && it.enableAds }
                // If no enabled banner entry exists or ads may not load for this activity, the
                // call ends in the shared failure path, which hides the container again.
                if (bannerAdsDetails == null || !UtilsAds.checkHasLoadAds(currentActivity)) {
                    adContainer?.visibility = View.GONE
                    onLoadFailListener()
                    return@launch
                }
                // PRE_SHOW is recorded only once a usable entry exists. So START_LOAD without a
                // matching PRE_SHOW in tracking means the entry was absent, loading was not
                // allowed or the lookup threw.
                TrackingManager.instance.trackingAllAds(
                    currentActivity, ActionAdsName.BANNER, StatusAdsResult.PRE_SHOW, trackingScreen, ActionWithAds.SHOW_ADS,
                    "unknown", "", null
                )

                // A null container skips the show step entirely, after PRE_SHOW has already been
                // recorded, and sends no callback.
                if (adContainer != null) {
                    try {
                        // The loading layout is shown and the frame is emptied before showBanner
                        // fills it, so the previous banner view is removed before a new one is
                        // added.
                        val loadingLayout = adContainer.findViewById<View>(R.id.bannerAds_loading)
                        loadingLayout?.visibility = View.VISIBLE
                        val containerLayout = adContainer.findViewById<FrameLayout>(R.id.bannerAds_container)
                        containerLayout?.removeAllViews()
                        // Records which screen and network own the current banner. An adsName that
                        // matches no AdsName value is stored as AD_MOB.
                        mCurrentBannerScreen = screen
                        mCurrentBannerAdsName =
                            AdsName.values().firstOrNull { it.value == bannerAdsDetails.adsName } ?: AdsName.AD_MOB
                        // bannerDto!! cannot fail here, because the non-null bannerAdsDetails was
                        // read from it. BannerTrackingListener receives the loading layout, the
                        // caller's listener, the container and the shared failure lambda, so it
                        // can finish or fail the load later.
                        getBannerAdsController(currentActivity)?.showBanner(
                            currentActivity,
                            adContainer,
                            screen,
                            bannerAdsDetails,
                            bannerDto!!.isCollapseBanner,
                            trackingScreen,
                            isFromHandleBanner,
                            BannerTrackingListener(currentActivity, loadingLayout, adsListener, adContainer, onLoadFailListener)
                        )
                    } catch (e: Exception) {
                        // An exception during the view setup is only logged. The caller is not
                        // told, and the container keeps whatever visibility it had.
                        LogUtils.logError("ConfigAds_ loadBannerAds,reinflate shimmer: " + e.stackTraceToString())
                    }
                }
            } catch (e: Exception) {
                // Any other exception, such as one from the repository read, hides the container
                // and reports the failure.
                onLoadFailListener()
                LogUtils.logError("ConfigAds_ loadBannerAds ," + e.stackTraceToString())
            }
        }
    }

    /**
     * This overload and the layoutType overload below both call the private loader with
     * isFromHandleBanner set to false.
     */
    fun loadNativeAds(
        activity: Activity?,
        nativeAdsView: ViewGroup?,
        screen: String,
        trackingScreen: String = screen,
        onLoadListener: CustomSDKAdsListenerAdapter? = null
    ) = loadNativeAds(
        activity, nativeAdsView, screen, trackingScreen, AdsLayoutType.NORMAL_LAYOUT, false, onLoadListener
    )

    fun loadNativeAds(
        activity: Activity?,
        nativeAdsView: ViewGroup?,
        screen: String,
        trackingScreen: String = screen,
        layoutType: AdsLayoutType = AdsLayoutType.NORMAL_LAYOUT,
        onLoadListener: CustomSDKAdsListenerAdapter? = null
    ) = loadNativeAds(
        activity, nativeAdsView, screen, trackingScreen, layoutType, false, onLoadListener
    )

    /**
     * Same pattern for native banners: the public overloads pass fromMultiType false to the
     * private loader.
     */
    fun loadNativeBannerAds(
        activity: Activity?,
        nativeBannerView: ViewGroup?,
        screen: String,
        trackingScreen: String = screen,
        onLoadListener: CustomSDKAdsListenerAdapter? = null
    ) = loadNativeBannerAds(
        activity, nativeBannerView, screen, trackingScreen, AdsLayoutType.NORMAL_LAYOUT, false, onLoadListener
    )

    fun loadNativeBannerAds(
        activity: Activity?,
        nativeBannerView: ViewGroup?,
        screen: String,
        trackingScreen: String = screen,
        layoutType: AdsLayoutType = AdsLayoutType.NORMAL_LAYOUT,
        onLoadListener: CustomSDKAdsListenerAdapter? = null
    ) = loadNativeBannerAds(
        activity, nativeBannerView, screen, trackingScreen, layoutType, false, onLoadListener
    )

    /**
     * Clears mEnableAutoReloadInterstitialAds, then shows at once, with no posting delay and the
     * default minimum interval.
     */
    fun showInterstitialAds(
        activity: Activity?, screen: String, trackingScreen: String, adsListener: CommonAdsListenerAdapter?
    ) {
        mEnableAutoReloadInterstitialAds = false
        showFullAdsWithDelay(activity, screen, trackingScreen = trackingScreen, adsListener = adsListener)
    }

    /**
     * Same as the four-argument overload, but the show is posted to the main looper after
     * blockTimeMs. A call with four arguments picks the overload above, because Kotlin prefers the
     * candidate that needs no default values.
     */
    fun showInterstitialAds(
        activity: Activity?, screen: String, trackingScreen: String, blockTimeMs: Long = 100, adsListener: CommonAdsListenerAdapter?
    ) {
        mEnableAutoReloadInterstitialAds = false
        Handler(Looper.getMainLooper()).postDelayed({
            showFullAdsWithDelay(activity, screen, trackingScreen = trackingScreen, adsListener = adsListener)
        }, blockTimeMs)
    }

    /**
     * Leaves mEnableAutoReloadInterstitialAds untouched, unlike both showInterstitialAds
     * overloads. With blockTimeMs 100 and blockTimeShowFullAds 30000, the check runs 100 ms later
     * and fails if the last full ad was shown less than 30 s before.
     */
    fun showInterstitialAdsWithBlockTime(
        activity: Activity?,
        screen: String,
        trackingScreen: String,
        blockTimeShowFullAds: Long = mBlockTimeShowAds,
        blockTimeMs: Long = 100,
        adsListener: CommonAdsListenerAdapter?
    ) {
        Handler(Looper.getMainLooper()).postDelayed({
            showFullAdsWithDelay(
                activity, screen, blockTime = blockTimeShowFullAds, trackingScreen = trackingScreen,
                adsListener = adsListener
            )
        }, blockTimeMs)
    }

    /**
     * Core in-app interstitial show. It runs a chain of gates: activity, another ad showing,
     * minimum interval, ads allowed, screen entry, display frequency and enabled flag. The first
     * gate that fails reports onAdsShowFail to both mFullAdsListener and adsListener and calls
     * handleShowFullAdsFail. Past the gates it tries the network named by targetAdsName, then the
     * main controller's ads in a fixed order, then the backup controller's.
     */
    private fun showFullAdsWithDelay(
        activity: Activity?,
        screen: String,
        adsType: ScreenAds = ScreenAds.IN_APP,
        blockTime: Long = mBlockTimeShowAds,
        trackingScreen: String,
        adsListener: CommonAdsListenerAdapter?
    ) {
        val currentActivity = WeakReference(activity).get()
        // onAdsPreShow reaches the caller before any gate runs. Every path below then ends in
        // either onAdsShowed or onAdsShowFail for adsListener, including the exception path.
        adsListener?.onAdsPreShow()
        // A null activity fails without clearing mIsFullAdsShowingAds, unlike the later gates.
        if (currentActivity == null) {
            mFullAdsListener?.onAdsShowFail()
            adsListener?.onAdsShowFail()
            handleShowFullAdsFail()
            return
        }
        // Only one full-screen ad may be up at a time. isAnOtherAdsShowing is the same guard the
        // open-ad path uses.
        if (isAnOtherAdsShowing()) {
            mFullAdsListener?.onAdsShowFail()
            adsListener?.onAdsShowFail()
            handleShowFullAdsFail()
            return
        }
        val now = System.currentTimeMillis()
        // START and START_CUSTOM screens skip the interval rule. Elsewhere, with blockTime 30000
        // and the last full ad shown 12000 ms ago, 12000 < 30000 and the show is refused. This
        // method never updates mLastTimeShowFullAds itself.
        if (screen != ScreenAds.START.value && screen != ScreenAds.START_CUSTOM.value) {
            if (now - mLastTimeShowFullAds < blockTime) {
                mIsFullAdsShowingAds = false
                mFullAdsListener?.onAdsShowFail()
                adsListener?.onAdsShowFail()
                handleShowFullAdsFail()
                return
            }
        }
        try {
            // checkHasShowAds is asked before any config is read, so an activity that may not show
            // ads never advances displayTimeCount.
            val hasShowAds = UtilsAds.checkHasShowAds(currentActivity)
            if (!hasShowAds) {
                mFullAdsListener?.onAdsShowFail()
                adsListener?.onAdsShowFail()
                mIsFullAdsShowingAds = false
                handleShowFullAdsFail()
                return
            }
            // Takes the first fullAdsDetails entry whose screenName equals screen. A screen
            // without an entry never shows an interstitial through this method.
            val fullAd = mFullAdDto?.fullAdsDetails?.firstOrNull { it.screenName == screen }
            if (fullAd == null) {
                mFullAdsListener?.onAdsShowFail()
                adsListener?.onAdsShowFail()
                mIsFullAdsShowingAds = false
                handleShowFullAdsFail()
                return
            } else if (fullAd.displayTimeCount == 0) {
                fullAd.displayTimeCount += 1
            }

            // Ads are shown every nextTimeShow displays; the first display also passes when firstTimeShow allows it
            val notShowTime = (fullAd.displayTimeCount % fullAd.nextTimeShow) != 0
            // The exception applies only while displayTimeCount is 1 and 1 % firstTimeShow is 0,
            // which means firstTimeShow is 1. With nextTimeShow 3 and firstTimeShow 1: call one
            // sees 1 and is shown through the exception; calls two and three see 2 (skip) and 3
            // (show); call four sees 4 (skip). With firstTimeShow 2 instead, the first show waits
            // until the count reaches 3.
            val skipShow = if (notShowTime && fullAd.displayTimeCount == 1
                && fullAd.displayTimeCount % fullAd.firstTimeShow == 0
            ) false else notShowTime

            LogUtils.logInfo(
                "ConfigAds_ showFullAds show time count," +
                        "first=${fullAd.firstTimeShow},displayTimeCount=${fullAd.displayTimeCount}," +
                        "next=${fullAd.nextTimeShow}"
            )
            // The counter moves on before the skip and enabled checks, so skipped calls and calls
            // on a disabled entry still count toward the next display slot.
            fullAd.displayTimeCount += 1
            if (skipShow) {
                mIsFullAdsShowingAds = false
                handleShowFullAdsFail()
                mFullAdsListener?.onAdsShowFail()
                adsListener?.onAdsShowFail()
                return
            }

            // A disabled entry still advances its counter on each call but refuses every show.
            if (fullAd.enableAds.not()) {
                mFullAdsListener?.onAdsShowFail()
                adsListener?.onAdsShowFail()
                mIsFullAdsShowingAds = false
                handleShowFullAdsFail()
                return
            }
            // PRE_SHOW is recorded only after all gates have passed, so its count matches the
            // calls that actually try a network.
            TrackingManager.instance.trackingAllAds(
                activity, ActionAdsName.FULL, StatusAdsResult.PRE_SHOW, trackingScreen, ActionWithAds.SHOW_ADS,
                "unknown", "", null
            )

            // Preferred-network pass: only the network named by targetAdsName is tried here, and
            // only if its ad is ready. Every success branch increments fullAddShowCount, marks the
            // full ad as showing and fires onAdsShowed(0) to both listeners before it asks the
            // controller to present the ad.
            if (fullAd.targetAdsName == AdsName.AD_IRON.value && IronSource.isInterstitialReady()) {
                fullAddShowCount += 1
                mIsFullAdsShowingAds = true
                mFullAdsListener?.onAdsShowed(0)
                adsListener?.onAdsShowed(0)
                getInterAdsController(activity)?.showIron(screen, trackingScreen, AdsScriptName.INTERSTITIAL_IRON_INAPP_NORMAL, adsListener)
                return
            }
            // For AD_MANAGER, AD_MOB, AD_FAN and AD_MAX the readiness test is made on the main
            // controller's own ad object. IronSource readiness, by contrast, is a global SDK
            // query.
            if (fullAd.targetAdsName == AdsName.AD_MANAGER.value
                && getInterAdsController(activity)?.adManagerAd != null) {
                fullAddShowCount += 1
                mIsFullAdsShowingAds = true
                mFullAdsListener?.onAdsShowed(0)
                adsListener?.onAdsShowed(0)
                getInterAdsController(activity)?.showAdManager(currentActivity, screen, trackingScreen, AdsScriptName.INTERSTITIAL_ADMANAGER_INAPP_NORMAL, adsListener)
                return
            }
            if (fullAd.targetAdsName == AdsName.AD_MOB.value
                && getInterAdsController(activity)?.admobAd != null) {
                fullAddShowCount += 1
                mIsFullAdsShowingAds = true
                mFullAdsListener?.onAdsShowed(0)
                adsListener?.onAdsShowed(0)
                getInterAdsController(activity)?.showAdMob(currentActivity, screen, trackingScreen, AdsScriptName.INTERSTITIAL_ADMOB_INAPP_NORMAL, adsListener)
                return
            }
            if (fullAd.targetAdsName == AdsName.AD_FAN.value
                && getInterAdsController(activity)?.fanAd?.isAdLoaded == true) {
                fullAddShowCount += 1
                mIsFullAdsShowingAds = true
                mFullAdsListener?.onAdsShowed(0)
                adsListener?.onAdsShowed(0)
                getInterAdsController(activity)?.showFan(screen, trackingScreen, AdsScriptName.INTERSTITIAL_FAN_INAPP_NORMAL, adsListener)
                return
            }
            if (fullAd.targetAdsName == AdsName.AD_MAX.value
                && getInterAdsController(activity)?.maxAd?.isReady == true) {
                fullAddShowCount += 1
                mIsFullAdsShowingAds = true
                mFullAdsListener?.onAdsShowed(0)
                adsListener?.onAdsShowed(0)
                getInterAdsController(activity)?.showMax(screen, trackingScreen, AdsScriptName.INTERSTITIAL_MAX_INAPP_NORMAL, adsListener)
                return
            }

            // Fallback pass on the main controller in the fixed order IronSource, AD_MANAGER,
            // AD_MOB, AD_FAN, AD_MAX, whatever targetAdsName said. A preferred network that was
            // not ready is skipped, and another ready network is shown in its place.
            if (IronSource.isInterstitialReady()) {
                fullAddShowCount += 1
                mIsFullAdsShowingAds = true
                mFullAdsListener?.onAdsShowed(0)
                adsListener?.onAdsShowed(0)
                getInterAdsController(activity)?.showIron(screen, trackingScreen, AdsScriptName.INTERSTITIAL_IRON_INAPP_NORMAL, adsListener)
                return
            }
            if (getInterAdsController(activity)?.adManagerAd != null) {
                fullAddShowCount += 1
                mIsFullAdsShowingAds = true
                mFullAdsListener?.onAdsShowed(0)
                adsListener?.onAdsShowed(0)
                getInterAdsController(activity)?.showAdManager(currentActivity, screen, trackingScreen, AdsScriptName.INTERSTITIAL_ADMANAGER_INAPP_NORMAL, adsListener)
                return
            }
            if (getInterAdsController(activity)?.admobAd != null) {
                fullAddShowCount += 1
                mIsFullAdsShowingAds = true
                mFullAdsListener?.onAdsShowed(0)
                adsListener?.onAdsShowed(0)
                getInterAdsController(activity)?.showAdMob(currentActivity, screen, trackingScreen, AdsScriptName.INTERSTITIAL_ADMOB_INAPP_NORMAL, adsListener)
                return
            }
            if (getInterAdsController(activity)?.fanAd?.isAdLoaded == true) {
                fullAddShowCount += 1
                mIsFullAdsShowingAds = true
                mFullAdsListener?.onAdsShowed(0)
                adsListener?.onAdsShowed(0)
                getInterAdsController(activity)?.showFan(screen, trackingScreen, AdsScriptName.INTERSTITIAL_FAN_INAPP_NORMAL, adsListener)
                return
            }
            if (getInterAdsController(activity)?.maxAd?.isReady == true) {
                fullAddShowCount += 1
                mIsFullAdsShowingAds = true
                mFullAdsListener?.onAdsShowed(0)
                adsListener?.onAdsShowed(0)
                getInterAdsController(activity)?.showMax(screen, trackingScreen, AdsScriptName.INTERSTITIAL_MAX_INAPP_NORMAL, adsListener)
                return
            }

            // The backup controller is tried only when the main one has nothing ready, in the
            // order AD_MANAGER, AD_MOB, AD_FAN, AD_MAX. These branches use the DEFAULT script
            // names and then start a new in-app load so the main controller can refill.
            if (getBackUpInterAdsController(activity)?.adManagerAd != null) {
                fullAddShowCount += 1
                mIsFullAdsShowingAds = true
                mFullAdsListener?.onAdsShowed(0)
                adsListener?.onAdsShowed(0)
                getBackUpInterAdsController(activity)?.showAdManager(currentActivity, screen, trackingScreen, AdsScriptName.INTERSTITIAL_ADMANAGER_DEFAULT_NORMAL, adsListener)
                // screenType and trackingScreen take the defaults of the overridden declaration.
                // loadBackup false stops this refill from also reloading the backup controller
                // that was just used.
                loadInterstitialAds(currentActivity, screen, loadBackup = false)
                return
            }
            if (getBackUpInterAdsController(activity)?.admobAd != null) {
                fullAddShowCount += 1
                mIsFullAdsShowingAds = true
                mFullAdsListener?.onAdsShowed(0)
                adsListener?.onAdsShowed(0)
                getBackUpInterAdsController(activity)?.showAdMob(currentActivity, screen, trackingScreen, AdsScriptName.INTERSTITIAL_ADMOB_DEFAULT_NORMAL, adsListener)
                loadInterstitialAds(currentActivity, screen, loadBackup = false)
                return
            }
            if (getBackUpInterAdsController(activity)?.fanAd?.isAdLoaded == true) {
                fullAddShowCount += 1
                mIsFullAdsShowingAds = true
                mFullAdsListener?.onAdsShowed(0)
                adsListener?.onAdsShowed(0)
                getBackUpInterAdsController(activity)?.showFan(screen, trackingScreen, AdsScriptName.INTERSTITIAL_FAN_DEFAULT_NORMAL, adsListener)
                loadInterstitialAds(currentActivity, screen, loadBackup = false)
                return
            }
            if (getBackUpInterAdsController(activity)?.maxAd?.isReady == true) {
                fullAddShowCount += 1
                mIsFullAdsShowingAds = true
                mFullAdsListener?.onAdsShowed(0)
                adsListener?.onAdsShowed(0)
                getBackUpInterAdsController(activity)?.showMax(screen, trackingScreen, AdsScriptName.INTERSTITIAL_MAX_DEFAULT_NORMAL, adsListener)
                loadInterstitialAds(currentActivity, screen, loadBackup = false)
                return
            }
            // Nothing is ready anywhere: the show fails, and a fresh in-app load using the
            // declaration's defaults is started for the next attempt.
            mFullAdsListener?.onAdsShowFail()
            adsListener?.onAdsShowFail()
            loadInterstitialAds(currentActivity, screen)
            handleShowFullAdsFail()
        } catch (e: Exception) {
            mFullAdsListener?.onAdsShowFail()
            adsListener?.onAdsShowFail()
            mIsFullAdsShowingAds = false
            e.message
            handleShowFullAdsFail()
        }
    }

    /**
     * Convenience overload that fixes layoutType to NORMAL_LAYOUT before routing by the screen's
     * bannerAdsType.
     */
    fun handleShowBannerAdsType(
        activity: Activity?,
        adContainer: ViewGroup?,
        screen: String,
        trackingScreen: String = screen,
        adsListener: CustomSDKAdsListenerAdapter? = null
    ) = handleShowBannerAdsType(
        activity, adContainer, screen, trackingScreen, AdsLayoutType.NORMAL_LAYOUT, adsListener
    )

    /**
     * First-launch interstitial show used by checkShowFirstOpenAds. Unlike showFullAdsWithDelay,
     * it has no interval or display-frequency gate and notifies no listener on its failure paths.
     * It walks IronSource, AD_MANAGER, AD_MOB, AD_FAN, AD_MAX on the main controller and then the
     * backup controller, with START and DEFAULT script names. onShowErrorCallback is invoked on
     * the branches that start a show, not on the failure paths.
     */
    private fun showFullFirstAds(
        activity: Activity?,
        screen: String,
        trackingScreen: String,
        adsListener: CommonAdsListener?,
        onShowErrorCallback: (() -> Unit)?
    ) {
        val currentActivity = WeakReference(activity).get()

        // Failure paths here only call handleShowFullAdsFail. adsListener receives no failure
        // callback from this method.
        if (currentActivity == null) {
            handleShowFullAdsFail()
            return
        }
        if (isAnOtherAdsShowing()) {
            handleShowFullAdsFail()
            return
        }

        try {
            // The screen entry must exist and be enabled, but its displayTimeCount is neither read
            // nor changed here, so first-launch shows do not affect the in-app frequency.
            val hasShowAds = UtilsAds.checkHasShowAds(currentActivity)
            if (!hasShowAds) {
                mIsFullAdsShowingAds = false
                handleShowFullAdsFail()
                return
            }
            val fullAd = mFullAdDto?.fullAdsDetails?.firstOrNull { it.screenName == screen }
            if (fullAd == null) {
                mIsFullAdsShowingAds = false
                handleShowFullAdsFail()
                return
            }
            if (fullAd.enableAds.not()) {
                mIsFullAdsShowingAds = false
                handleShowFullAdsFail()
                return
            }

            // IronSource is checked first, with no preference from targetAdsName. Its callback
            // fires after showIron, while the other branches fire it before their show call.
            if (IronSource.isInterstitialReady()) {
                fullAddShowCount += 1
                mIsFullAdsShowingAds = true
                getInterAdsController(activity)?.showIron(screen, trackingScreen, AdsScriptName.INTERSTITIAL_IRON_START_NORMAL, adsListener)
                onShowErrorCallback?.invoke()
                return
            }
            // The main controller's ad references are not cleared after showing here, unlike in
            // showExistFullAds and showBackAppFullAds.
            if (getInterAdsController(activity)?.adManagerAd != null) {
                fullAddShowCount += 1
                mIsFullAdsShowingAds = true
                onShowErrorCallback?.invoke()
                getInterAdsController(activity)?.showAdManager(currentActivity, screen, trackingScreen, AdsScriptName.INTERSTITIAL_ADMANAGER_START_NORMAL, adsListener)
                return
            }
            if (getInterAdsController(activity)?.admobAd != null) {
                fullAddShowCount += 1
                mIsFullAdsShowingAds = true
                onShowErrorCallback?.invoke()
                getInterAdsController(activity)?.showAdMob(currentActivity, screen, trackingScreen, AdsScriptName.INTERSTITIAL_ADMOB_START_NORMAL, adsListener)
                return
            }
            if (getInterAdsController(activity)?.fanAd?.isAdLoaded == true) {
                fullAddShowCount += 1
                mIsFullAdsShowingAds = true
                onShowErrorCallback?.invoke()
                getInterAdsController(activity)?.showFan(screen, trackingScreen, AdsScriptName.INTERSTITIAL_FAN_START_NORMAL, adsListener)
                return
            }
            if (getInterAdsController(activity)?.maxAd?.isReady == true) {
                fullAddShowCount += 1
                mIsFullAdsShowingAds = true
                onShowErrorCallback?.invoke()
                getInterAdsController(activity)?.showMax(screen, trackingScreen, AdsScriptName.INTERSTITIAL_MAX_START_NORMAL, adsListener)
                return
            }

            // Backup branches do not start a main-controller refill, unlike the in-app show path.
            if (getBackUpInterAdsController(activity)?.adManagerAd != null) {
                fullAddShowCount += 1
                mIsFullAdsShowingAds = true
                onShowErrorCallback?.invoke()
                getBackUpInterAdsController(activity)?.showAdManager(currentActivity, screen, trackingScreen, AdsScriptName.INTERSTITIAL_ADMANAGER_DEFAULT_NORMAL, adsListener)
                return
            }
            if (getBackUpInterAdsController(activity)?.admobAd != null) {
                fullAddShowCount += 1
                mIsFullAdsShowingAds = true
                onShowErrorCallback?.invoke()
                getBackUpInterAdsController(activity)?.showAdMob(currentActivity, screen, trackingScreen, AdsScriptName.INTERSTITIAL_ADMOB_DEFAULT_NORMAL, adsListener)
                return
            }
            if (getBackUpInterAdsController(activity)?.fanAd?.isAdLoaded == true) {
                fullAddShowCount += 1
                mIsFullAdsShowingAds = true
                onShowErrorCallback?.invoke()
                getBackUpInterAdsController(activity)?.showFan(screen, trackingScreen, AdsScriptName.INTERSTITIAL_FAN_DEFAULT_NORMAL, adsListener)
                return
            }
            if (getBackUpInterAdsController(activity)?.maxAd?.isReady == true) {
                fullAddShowCount += 1
                mIsFullAdsShowingAds = true
                onShowErrorCallback?.invoke()
                getBackUpInterAdsController(activity)?.showMax(screen, trackingScreen, AdsScriptName.INTERSTITIAL_MAX_DEFAULT_NORMAL, adsListener)
                return
            }
            // With nothing ready, an in-app load is started and the failure handler runs.
            loadInterstitialAds(currentActivity, screen)
            handleShowFullAdsFail()
        } catch (e: Exception) {
            mIsFullAdsShowingAds = false
            e.message
            handleShowFullAdsFail()
        }
    }

    /**
     * Preloads an exit-screen native ad. It takes the first NATIVE_AD entry for screen whether or
     * not that entry is enabled, and supports only AD_MOB and AD_FAN. onShowErrorCallback runs
     * when there is no entry, loading is not allowed, the network is unsupported or an exception
     * occurs. A null activity returns silently, and a started load produces no callback here.
     */
    fun loadNativeExitAds(
        activity: Activity?,
        screen: String,
        onShowErrorCallback: (() -> Unit)? = null
    ) {
        if (activity == null) {
            return
        }
        // The repository read and the loader start both run in a main-dispatcher coroutine, so the
        // error callback can fire after this method has returned.
        mConfigUiScope.launch(Dispatchers.Main) {
            try {
                val bannerItem = mRepository?.getBannerDto(screen)
                val nativeItem =
                    bannerItem?.adsDetails?.firstOrNull { it.adsType == AdsType.NATIVE_AD.value }
                if (nativeItem == null || !UtilsAds.checkHasLoadAds(activity)) {
                    onShowErrorCallback?.invoke()
                    return@launch
                }

                // A new NativeAdsController or FanNativeAdHelper is created for each call; the
                // exit ad is requested from that fresh instance.
                when (nativeItem.adsName) {
                    AdsName.AD_MOB.value -> {
                        NativeAdsController().loadExitAppAd(
                            activity,
                            nativeItem.idAds
                        )
                    }
                    AdsName.AD_FAN.value -> {
                        FanNativeAdHelper().loadExitAd(
                            activity,
                            nativeItem.idAds
                        )
                    }
                    else -> {
                        onShowErrorCallback?.invoke()
                    }
                }
            } catch (e: Exception) {
                e.message
                onShowErrorCallback?.invoke()
            }
        }
    }

    /**
     * Shows an in-app open ad once the guards pass. A null activity returns without touching
     * callback. Another ad showing, no openAdsController, or removed ads report onAdsShowFail at
     * once.
     */
    fun loadAndShowOpenAds(
        activity: Activity?,
        blockTimeMs: Long,
        openFrom: String = "in_app",
        callback: ShowOpenAdsListener
    ) {
        if (activity == null) {
            return
        }
        Log.e("ConfigAds_", "loadAndShowOpenAds: ${isAnOtherAdsShowing()}")
        // isRemoveAds is checked here, at show time, so a purchase made after loading still stops
        // the open ad.
        if (isAnOtherAdsShowing() || openAdsController == null || isRemoveAds()) {
            callback.onAdsShowFail()
            return
        }
        mConfigUiScope.launch(Dispatchers.Main) {
            // Without a stored IN_APP open-ad entry, the item is built from the AD_MOB name,
            // otherOpenAds.idAds and the IN_APP screen, so a missing entry does not stop the
            // attempt.
            val openAdsItemDto = mRepository?.getOpenAdsItemDto(ScreenAds.IN_APP.value)
            val finalAdsItemDto = openAdsItemDto ?: OpenAdsItemDetails(
                true, AdsName.AD_MOB.value, otherOpenAds.idAds, ScreenAds.IN_APP.value
            )
            // openAdsController is read again inside the coroutine. If it became null after the
            // guard, the call is skipped and callback hears nothing.
            openAdsController?.showOpenAd(
                activity,
                blockTimeMs,
                openFrom,
                finalAdsItemDto,
                ShowOpenAdsListenerAdapter(callback),
                null
            )
        }
    }

    /**
     * getOpenAds passes details to the lambda. A null result is ignored; a non-null one is handled
     * by OpenAdsDetailsHandler together with this controller and trackingScreen.
     */
    fun loadInAppOpenAds(trackingScreen: String) {
        mConfigUiScope.launch(Dispatchers.Main) {
            getOpenAds { details -> if (details != null) OpenAdsDetailsHandler(this@BaseSdkController, trackingScreen).invoke(details) }
        }
    }

    /**
     * Shows any loaded interstitial, ignoring screen config, frequency and interval. The order is
     * IronSource, then main AD_MOB, AD_FAN, AD_MAX, AD_MANAGER, then backup AD_MOB, AD_FAN,
     * AD_MAX, AD_MANAGER. onComplete runs before the show call, and the ad reference used is
     * cleared afterwards; the IronSource branch has no reference to clear.
     */
    fun showExistFullAds(
        activity: Activity?,
        screen: String,
        trackingScreen: String,
        listener: CommonAdsListener?,
        onComplete: (() -> Unit)?
    ) {
        // mNeedToReloadAds is cleared first, so it stays false even when the show then fails.
        mNeedToReloadAds = false
        val currentActivity = WeakReference(activity).get()
        if (currentActivity == null) {
            listener?.onAdsShowFail()
            return
        }

        try {
            when {
                // The order differs from the in-app path: AD_MANAGER comes last on both
                // controllers here.
                IronSource.isInterstitialReady() -> {
                    onComplete?.invoke()
                    mIsFullAdsShowingAds = true
                    getInterAdsController(activity)?.showIron(screen, trackingScreen, AdsScriptName.INTERSTITIAL_OTHER_NORMAL, listener)
                }
                // Setting admobAd to null right after the show means the same ad object cannot be
                // presented twice. Later readiness checks on this controller then see no AD_MOB ad
                // until a new load completes.
                getInterAdsController(activity)?.admobAd != null -> {
                    onComplete?.invoke()
                    mIsFullAdsShowingAds = true
                    getInterAdsController(activity)?.showAdMob(currentActivity, screen, trackingScreen, AdsScriptName.INTERSTITIAL_OTHER_NORMAL, listener)
                    getInterAdsController(activity)?.admobAd = null
                }
                getInterAdsController(activity)?.fanAd?.isAdLoaded == true -> {
                    onComplete?.invoke()
                    mIsFullAdsShowingAds = true
                    getInterAdsController(activity)?.showFan(screen, trackingScreen, AdsScriptName.INTERSTITIAL_OTHER_NORMAL, listener)
                    getInterAdsController(activity)?.fanAd = null
                }
                getInterAdsController(activity)?.maxAd?.isReady == true -> {
                    onComplete?.invoke()
                    mIsFullAdsShowingAds = true
                    getInterAdsController(activity)?.showMax(screen, trackingScreen, AdsScriptName.INTERSTITIAL_OTHER_NORMAL, listener)
                    getInterAdsController(activity)?.maxAd = null
                }
                getInterAdsController(activity)?.adManagerAd != null -> {
                    onComplete?.invoke()
                    mIsFullAdsShowingAds = true
                    getInterAdsController(activity)?.showAdManager(currentActivity, screen, trackingScreen, AdsScriptName.INTERSTITIAL_OTHER_NORMAL, listener)
                    getInterAdsController(activity)?.adManagerAd = null
                }
                getBackUpInterAdsController(activity)?.admobAd != null -> {
                    onComplete?.invoke()
                    mIsFullAdsShowingAds = true
                    getBackUpInterAdsController(activity)?.showAdMob(currentActivity, screen, trackingScreen, AdsScriptName.INTERSTITIAL_OTHER_NORMAL, listener)
                    getBackUpInterAdsController(activity)?.admobAd = null
                }
                getBackUpInterAdsController(activity)?.fanAd?.isAdLoaded == true -> {
                    onComplete?.invoke()
                    mIsFullAdsShowingAds = true
                    getBackUpInterAdsController(activity)?.showFan(screen, trackingScreen, AdsScriptName.INTERSTITIAL_OTHER_NORMAL, listener)
                    getBackUpInterAdsController(activity)?.fanAd = null
                }
                getBackUpInterAdsController(activity)?.maxAd?.isReady == true -> {
                    onComplete?.invoke()
                    mIsFullAdsShowingAds = true
                    getBackUpInterAdsController(activity)?.showMax(screen, trackingScreen, AdsScriptName.INTERSTITIAL_OTHER_NORMAL, listener)
                    getBackUpInterAdsController(activity)?.maxAd = null
                }
                getBackUpInterAdsController(activity)?.adManagerAd != null -> {
                    onComplete?.invoke()
                    mIsFullAdsShowingAds = true
                    getBackUpInterAdsController(activity)?.showAdManager(currentActivity, screen, trackingScreen, AdsScriptName.INTERSTITIAL_OTHER_NORMAL, listener)
                    getBackUpInterAdsController(activity)?.adManagerAd = null
                }
                else -> {
                    // With nothing ready, only the listener is told; no reload is started and
                    // handleShowFullAdsFail is not called.
                    listener?.onAdsShowFail()
                }
            }
        } catch (e: Exception) {
            // An exception is only logged; listener gets no failure callback on this path.
            LogUtils.logError("ConfigAds_ showExitFullAds, " + e.stackTraceToString())
        }
    }

    /**
     * Back-app interstitial tied to the BACK_APP entry, which must exist and be enabled. It
     * records PRE_SHOW with the exit script name and then follows the same network order as
     * showExistFullAds. Most branches use EXIT script names, and each clears the ad reference it
     * used.
     */
    fun showBackAppFullAds(activity: Activity?, listener: CommonAdsListener?) {
        val screenAds = ScreenAds.BACK_APP
        mNeedToReloadAds = false
        val currentActivity = WeakReference(activity).get()
        if (currentActivity == null) {
            listener?.onAdsShowFail()
            return
        }
        // The BACK_APP entry is used only as an on/off switch; its frequency counter and target
        // network are not consulted.
        val fullAd = mFullAdDto?.fullAdsDetails?.firstOrNull { it.screenName == screenAds.value }
        if (fullAd == null || !fullAd.enableAds) {
            listener?.onAdsShowFail()
            return
        }
        // Tracking uses the BACK_APP value as the screen name, because no trackingScreen parameter
        // exists here.
        TrackingManager.instance.trackingAllAds(
            activity, ActionAdsName.FULL, StatusAdsResult.PRE_SHOW, screenAds.value, ActionWithAds.SHOW_ADS,
            "unknown", "", AdsScriptName.INTERSTITIAL_EXIT_NORMAL.value
        )
        try {
            when {
                IronSource.isInterstitialReady() -> {
                    mIsFullAdsShowingAds = true
                    getInterAdsController(activity)?.showIron(screenAds.value, screenAds.value, AdsScriptName.INTERSTITIAL_IRON_EXIT_NORMAL, listener)
                }
                getInterAdsController(activity)?.admobAd != null -> {
                    mIsFullAdsShowingAds = true
                    getInterAdsController(activity)?.showAdMob(currentActivity, screenAds.value, screenAds.value, AdsScriptName.INTERSTITIAL_ADMOB_EXIT_NORMAL, listener)
                    getInterAdsController(activity)?.admobAd = null
                }
                getInterAdsController(activity)?.fanAd?.isAdLoaded == true -> {
                    mIsFullAdsShowingAds = true
                    getInterAdsController(activity)?.showFan(screenAds.value, screenAds.value, AdsScriptName.INTERSTITIAL_FAN_EXIT_NORMAL, listener)
                    getInterAdsController(activity)?.fanAd = null
                }
                getInterAdsController(activity)?.maxAd?.isReady == true -> {
                    mIsFullAdsShowingAds = true
                    getInterAdsController(activity)?.showMax(screenAds.value, screenAds.value, AdsScriptName.INTERSTITIAL_MAX_EXIT_NORMAL, listener)
                    getInterAdsController(activity)?.maxAd = null
                }
                getInterAdsController(activity)?.adManagerAd != null -> {
                    mIsFullAdsShowingAds = true
                    getInterAdsController(activity)?.showAdManager(currentActivity, screenAds.value, screenAds.value, AdsScriptName.INTERSTITIAL_ADMANAGER_EXIT_NORMAL, listener)
                    getInterAdsController(activity)?.adManagerAd = null
                }
                getBackUpInterAdsController(activity)?.admobAd != null -> {
                    mIsFullAdsShowingAds = true
                    getBackUpInterAdsController(activity)?.showAdMob(currentActivity, screenAds.value, screenAds.value, AdsScriptName.INTERSTITIAL_ADMOB_EXIT_NORMAL, listener)
                    getBackUpInterAdsController(activity)?.admobAd = null
                }
                getBackUpInterAdsController(activity)?.fanAd?.isAdLoaded == true -> {
                    mIsFullAdsShowingAds = true
                    getBackUpInterAdsController(activity)?.showFan(screenAds.value, screenAds.value, AdsScriptName.INTERSTITIAL_FAN_EXIT_NORMAL, listener)
                    getBackUpInterAdsController(activity)?.fanAd = null
                }
                getBackUpInterAdsController(activity)?.maxAd?.isReady == true -> {
                    mIsFullAdsShowingAds = true
                    getBackUpInterAdsController(activity)?.showMax(screenAds.value, screenAds.value, AdsScriptName.INTERSTITIAL_MAX_EXIT_NORMAL, listener)
                    getBackUpInterAdsController(activity)?.maxAd = null
                }
                // The backup AD_MANAGER branch logs INTERSTITIAL_DEFAULT_NORMAL instead of an EXIT
                // script name.
                getBackUpInterAdsController(activity)?.adManagerAd != null -> {
                    mIsFullAdsShowingAds = true
                    getBackUpInterAdsController(activity)?.showAdManager(currentActivity, screenAds.value, screenAds.value, AdsScriptName.INTERSTITIAL_DEFAULT_NORMAL, listener)
                    getBackUpInterAdsController(activity)?.adManagerAd = null
                }
                else -> {
                    listener?.onAdsShowFail()
                }
            }
        } catch (e: Exception) {
            LogUtils.logError("ConfigAds_ showExitFullAds, " + e.stackTraceToString())
        }
    }

    /**
     * Shows the cached mNativeAdsMobExit in adsLayoutView. That field is filled by the AD_MOB and
     * AD_MANAGER native-banner loads in loadNativeBannerCoroutine.
     */
    fun showCustomNativeExitAds(
        activity: Activity?,
        adsLayoutView: ViewGroup?,
        onShowErrorCallback: (() -> Unit)? = null
    ) {
        if (activity == null) {
            return
        }
        try {
            // When loading is allowed but the view is null, nothing happens and no callback runs.
            // When loading is not allowed, the view is hidden before the callback.
            if (UtilsAds.checkHasLoadAds(activity)) {
                if (adsLayoutView != null) {
                    if (mNativeAdsMobExit != null) {
                        // The trailing lambda is empty, so completion of the show is not reported
                        // to the caller.
                        NativeAdHelper.showExitNativeAd(
                            activity,
                            adsLayoutView,
                            mNativeAdsMobExit
                        ) {}
                    } else {
                        onShowErrorCallback?.invoke()
                    }
                }
            } else {
                adsLayoutView?.visibility = View.GONE
                onShowErrorCallback?.invoke()
            }
        } catch (e: Exception) {
            e.message
            adsLayoutView?.visibility = View.GONE
            onShowErrorCallback?.invoke()
        }
    }

    /**
     * Shows an exit native ad for screen from what was preloaded. For AD_MOB it uses the cached
     * path when mAdMobViewExitApp is set and otherwise FanNativeAdHelper.showExitAdOrFallback.
     * AD_FAN goes straight to that fallback, whose failure lambda runs CheckNativeAdViewLambda.
     */
    fun showNativeExitAds(
        activity: Activity?,
        adsLayoutView: ViewGroup?,
        screen: String,
        onShowErrorCallback: (() -> Unit)? = null
    ) {
        if (activity == null) {
            return
        }
        mConfigUiScope.launch(Dispatchers.Main) {
            try {
                val bannerItem = mRepository?.getBannerDto(screen)
                val nativeItem =
                    bannerItem?.adsDetails?.firstOrNull { it.adsType == AdsType.NATIVE_AD.value }
                // As in loadNativeExitAds, the NATIVE_AD entry is matched without checking
                // enableAds. Not being allowed to load hides the view before the callback runs.
                if (nativeItem == null || !UtilsAds.checkHasLoadAds(activity)) {
                    adsLayoutView?.visibility = View.GONE
                    onShowErrorCallback?.invoke()
                    return@launch
                }

                // A null adsLayoutView ends the coroutine without any callback.
                if (adsLayoutView != null) {
                    when (nativeItem.adsName) {
                        AdsName.AD_MOB.value -> {
                            // Only the presence of mAdMobViewExitApp is tested; the cached ad
                            // itself is reached through NativeAdsController.showCachedExitAd.
                            if (mAdMobViewExitApp != null) {
                                ArrayList<Any>()
                                NativeAdsController.showCachedExitAd(
                                    adsLayoutView,
                                    AttachViewLambda(activity, adsLayoutView, onShowErrorCallback)
                                )
                            } else {
                                FanNativeAdHelper.showExitAdOrFallback(
                                    adsLayoutView,
                                    activity,
                                ) { onShowErrorCallback?.invoke() }
                            }
                        }

                        // On AD_FAN the fallback does not call onShowErrorCallback directly;
                        // CheckNativeAdViewLambda decides what happens, working with this
                        // controller and the view.
                        AdsName.AD_FAN.value -> {
                            FanNativeAdHelper.showExitAdOrFallback(
                                adsLayoutView,
                                activity,
                            ) { CheckNativeAdViewLambda(this@BaseSdkController, adsLayoutView, onShowErrorCallback).invoke() }
                        }

                        else -> {
                            onShowErrorCallback?.invoke()
                        }
                    }
                }
            } catch (e: Exception) {
                e.message
                adsLayoutView?.visibility = View.GONE
                onShowErrorCallback?.invoke()
            }
        }
    }

    /**
     * Shows a rewarded ad. A null activity or a null rewarded controller returns without any
     * callback.
     */
    fun showRewardedAds(
        activity: Activity?,
        screen: String,
        placementName: String,
        adsListener: CustomSDKRewardedAdsListener
    ) {
        if (activity == null) {
            return
        }
        // Both actions wrap adsListener so dismiss and show-fail events raised after this call can
        // reach it. Each call replaces them, so only the latest listener is reachable through
        // them.
        onRewardedAdsDismiss = CommonAdsAction(RewardedDismissLambda(adsListener))
        onRewardedAdsShowFail = CommonAdsAction(RewardedShowFailLambda(adsListener))
        // The controller also stores adsListener directly, next to the action wrappers set above.
        getRewardAdsController(activity)?.let { controller ->
            controller.rewardedAdsListener = adsListener
            // The activity was checked for null above, so safeActivity is the same non-null
            // object.
            val safeActivity = WeakReference(activity).get()
            val adsTracker = controller.eventTracker
            if (safeActivity == null) {
                // Every failure in this method goes through the controller's eventTracker with
                // AD_MOB as the ad name, whichever network would have served the ad.
                adsTracker.onAdShowFailed(screen, AdsName.AD_MOB.value, screen)
            } else if (!UtilsAds.checkHasShowAds(activity)) {
                adsTracker.onAdShowFailed(screen, AdsName.AD_MOB.value, screen)
            } else {
                TrackingManager.instance.trackingAllAds(
                    activity, ActionAdsName.REWARDED, StatusAdsResult.PRE_SHOW, screen, ActionWithAds.SHOW_ADS,
                    "unknown", "", null
                )
                // Priority: rewardedAd, then rewardedInterstitialAd, then a ready max rewarded ad,
                // then IronSource rewarded video.
                val rewardAd = controller.rewardedAd
                if (rewardAd != null) {
                    rewardAd.show(safeActivity, CallbackDispatcher(controller, 4))
                } else {
                    val rewardedInterstitialAd = controller.rewardedInterstitialAd
                    if (rewardedInterstitialAd != null) {
                        rewardedInterstitialAd.show(safeActivity, ListenerDispatcher(controller, 7))
                    } else {
                        // The max rewarded ad is shown without an activity argument, unlike the
                        // two ad objects above.
                        val isMaxReady = controller.maxRewardedAd?.isReady == true
                        if (isMaxReady) {
                            controller.maxRewardedAd?.showAd()
                        } else if (IronSource.isRewardedVideoAvailable()) {
                            IronSource.showRewardedVideo(placementName)
                        } else {
                            // With no rewarded ad available the user sees a short toast, and the
                            // failure is recorded through the tracker rather than a listener
                            // callback.
                            val toast = Toast.makeText(activity, "Ad is not available, please wait and try again", Toast.LENGTH_SHORT)
                            toast.show()
                            adsTracker.onAdShowFailed(screen, AdsName.AD_MOB.value, screen)
                        }
                    }
                }
            }
        }
    }

    /**
     * Reports whether a rewarded ad is ready. When none is, it also starts an "in_app" rewarded
     * load, so polling this method refills the ad.
     */
    fun isRewardAdExist(activity: Activity?): Boolean {
        if (getRewardAdsController(activity) == null) {
            return false
        }
        val isReady = getRewardAdsController(activity)?.isReady() ?: false
        if (!isReady) {
            // The reload fires only on a false result, and loadRewardedAds itself ignores a null
            // activity.
            loadRewardedAds(activity, "in_app")
        }
        return isReady
    }

    /**
     * Returns at once. The load runs later on Dispatchers.Main through the three-argument
     * loadRewardedAds, which takes this controller.
     */
    override fun loadRewardedAds(activity: Activity?, screen: String) {
        if (activity == null) {
            return
        }
        mConfigUiScope.launch(Dispatchers.Main) { loadRewardedAds(this@BaseSdkController, activity, screen) }
    }

    /**
     * Starts only the backup interstitial load; the in-app load and its guards are not involved.
     */
    fun loadFullAdsWithId(activity: Activity?, trackingScreen: String) = loadBackupInterstitialAds(
        activity, trackingScreen
    )

    /**
     * Decision made at launch. Unless firstAdsType is OPEN_AD, a config flag can force a ready
     * IronSource interstitial first. Otherwise a null or empty fullAdsDetails list uses
     * showExistFullAds, and a filled list uses showFullFirstAds; both use the START screen and
     * "start_app" tracking. The OPEN_AD case records a tracking event and runs
     * CheckFirstOpenAdsCoroutine on the main dispatcher.
     */
    fun checkShowFirstOpenAds(activity: Activity, adsListener: CommonAdsListener) {
        mEnableAutoReloadInterstitialAds = false
        if (firstAdsType != FirstAdsType.OPEN_AD.value) {
            var forceBidIron = false
            // runCatching absorbs a missing key or a non-Boolean value, since the cast throws on
            // either, and forceBidIron then stays false.
            runCatching {
                forceBidIron = mOtherConfig["enable_force_bid_inter_iron"] as Boolean
            }
            // The forced IronSource path needs the flag, a non-null main controller and a ready
            // IronSource interstitial. It bypasses the screen config and the enabled flag
            // entirely.
            if (forceBidIron && getInterAdsController(activity) != null
                && IronSource.isInterstitialReady()) {
                mIsFullAdsShowingAds = true
                getInterAdsController(activity)?.showIron(
                    ScreenAds.START.value, "start_app", AdsScriptName.INTERSTITIAL_IRON_START_NORMAL, adsListener
                )
                TrackingManager.instance.trackingAllApp(
                    activity,
                    TrackingEventName.FLOW_CUSTOM_FIRST_ADS_INTER,
                    "action_name" to "start_show_first_ads",
                    "action_type" to "show_inter_iron"
                )
                return
            }

            // isNullOrEmpty covers both a null mFullAdDto, through the ?. chain, and an empty
            // list.
            if (mFullAdDto?.fullAdsDetails.isNullOrEmpty()) {
                // The trailing lambdas are empty, so onComplete and onShowErrorCallback do nothing
                // on this path.
                showExistFullAds(activity, ScreenAds.START.value, "start_app", adsListener) {}
            } else {
                showFullFirstAds(activity, ScreenAds.START.value, "start_app", adsListener) {}
            }
        } else {
            // The OPEN_AD path records its flow event before launching, so the event is logged
            // even if the coroutine never shows anything.
            TrackingManager.instance.trackingAllApp(
                activity,
                TrackingEventName.FLOW_CUSTOM_FIRST_ADS_INTER,
                "action_name" to "start_show_first_ads",
                "action_type" to "show_open"
            )
            mConfigUiScope.launch(Dispatchers.Main) { CheckFirstOpenAdsCoroutine(this@BaseSdkController, activity, adsListener).run() }
        }
    }

    /**
     * Native load from the otherNativeAds fallback entry; loadNativeAds calls it for a network
     * name it does not recognise. Only AD_MOB and AD_MANAGER actually load. AD_FAN, AD_IRON and
     * AD_MAX report failure at once. A name matching none of these, a null view or a null activity
     * produce no callback.
     */
    fun loadBackupNativeAds(
        activity: Activity?,
        nativeAdsView: ViewGroup?,
        type: AdsLayoutType,
        placementKey: String,
        screenAds: String,
        fromMultiType: Boolean,
        onLoadListener: CustomSDKAdsListenerAdapter?
    ) {
        if (activity == null) {
            return
        }
        try {
            // The unit id and network come from otherNativeAds, not from the screen's own entry.
            val adsId = otherNativeAds.idAds
            when (otherNativeAds.adsName) {
                AdsName.AD_MOB.value -> {
                    if (nativeAdsView != null) {
                        val nativeAdsController = NativeAdsController()
                        nativeAdsController.fromMultiType = fromMultiType
                        // placementKey is stored as placementName on the AD_MOB path and as
                        // adUnitId on the AD_MANAGER path. The unit id actually requested is adsId
                        // in both cases.
                        nativeAdsController.placementName = placementKey
                        nativeAdsController.loadNativeAd(
                            activity,
                            nativeAdsView,
                            adsId,
                            type,
                            AdapterForwardingLoadListener(
                                screenAds,
                                onLoadListener,
                                ActionAdsName.NATIVE,
                                AdsName.AD_MOB.value,
                                AdsScriptName.NATIVE_ADMOB_BACKUP
                            )
                        )
                    }
                }
                AdsName.AD_MANAGER.value -> {
                    if (nativeAdsView != null) {
                        val nativeAdHelper = NativeAdHelper()
                        nativeAdHelper.fromMultiType = fromMultiType
                        nativeAdHelper.adUnitId = placementKey
                        nativeAdHelper.loadNativeAd(
                            activity,
                            nativeAdsView,
                            adsId,
                            type,
                            AdapterNotifyingLoadListener(
                                screenAds,
                                onLoadListener,
                                ActionAdsName.NATIVE,
                                AdsName.AD_MANAGER.value,
                                AdsScriptName.NATIVE_ADMANAGER_BACKUP
                            )
                        )
                    }
                }
                // These networks have no backup native loader here, so the caller is told of the
                // failure straight away.
                AdsName.AD_FAN.value -> {
                    onLoadListener?.onAdsLoadFail()
                }
                AdsName.AD_IRON.value -> {
                    onLoadListener?.onAdsLoadFail()
                }
                AdsName.AD_MAX.value -> {
                    onLoadListener?.onAdsLoadFail()
                }
            }
        } catch (e: Exception) {
            LogUtils.logError("ConfigAds_ loadBackupNativeAds, " + e.stackTraceToString())
        }
    }

    /**
     * Native-banner counterpart that reads otherNativeBannerAds. AD_MOB, AD_MANAGER and AD_FAN
     * load with BACKUP script names, and every other name fails at once. A null activity also
     * fails, while a null view on a supported network produces no callback.
     */
    fun loadBackupNativeBannerAds(
        activity: Activity?,
        nativeAdsView: ViewGroup?,
        placementKey: String,
        screenAds: String,
        type: AdsLayoutType,
        fromMultiType: Boolean,
        onLoadListener: CustomSDKAdsListenerAdapter?
    ) {
        // This method reports failure for a null activity, unlike loadBackupNativeAds, which
        // returns silently.
        val currentActivity = WeakReference(activity).get()
        if (currentActivity == null) {
            onLoadListener?.onAdsLoadFail()
            return
        }
        try {
            // Each supported branch creates a fresh loader, sets its multi-type flag and passes
            // placementKey as the placement string.
            val adsId = otherNativeBannerAds.idAds
            when (otherNativeBannerAds.adsName) {
                AdsName.AD_MOB.value -> {
                    if (nativeAdsView != null) {
                        NativeBannerAds().let {
                            it.fromMultiType = fromMultiType
                            it.loadNativeAd(
                                currentActivity, nativeAdsView, adsId, placementKey,
                                AdapterRelayLoadListener(
                                    screenAds,
                                    onLoadListener,
                                    ActionAdsName.NATIVE_BANNER,
                                    AdsName.AD_MOB.value,
                                    AdsScriptName.NATIVE_CUSTOM_ADMOB_BACKUP
                                ), type
                            )
                        }
                    }
                }

                AdsName.AD_MANAGER.value -> {
                    if (nativeAdsView != null) {
                        // The AD_MANAGER loader names its flag multiType and its entry point
                        // loadAd2, and takes no layout type argument.
                        AdManagerNativeBannerAds().let {
                            it.multiType = fromMultiType
                            it.loadAd2(
                                currentActivity, nativeAdsView, adsId, placementKey,
                                AdapterCallbackLoadListener(
                                    screenAds,
                                    onLoadListener,
                                    ActionAdsName.NATIVE_BANNER,
                                    AdsName.AD_MANAGER.value,
                                    AdsScriptName.NATIVE_CUSTOM_ADMANAGER_BACKUP
                                )
                            )
                        }
                    }
                }

                AdsName.AD_FAN.value -> {
                    if (nativeAdsView != null) {
                        // The AD_FAN loader also takes no layout type argument, so AdsLayoutType
                        // has no effect on this branch.
                        NativeBannerAdLoader().let {
                            it.fromMultiType = fromMultiType
                            it.loadAd(
                                currentActivity, nativeAdsView, adsId, placementKey,
                                AdapterNotifyLoadListener(
                                    screenAds,
                                    onLoadListener,
                                    ActionAdsName.NATIVE_BANNER,
                                    AdsName.AD_FAN.value,
                                    AdsScriptName.NATIVE_CUSTOM_FAN_BACKUP
                                )
                            )
                        }
                    }
                }

                // There is no backup native-banner loader for these networks.
                AdsName.AD_IRON.value -> {
                    onLoadListener?.onAdsLoadFail()
                }

                AdsName.AD_MAX.value -> {
                    onLoadListener?.onAdsLoadFail()
                }

                else -> {
                    onLoadListener?.onAdsLoadFail()
                }
            }
        } catch (e: Exception) {
            LogUtils.logError("ConfigAds_ loadBackupNativeBannerAds, " + e.stackTraceToString())
        }
    }

    /**
     * Starts the splash flow for the first ad. It returns the running timer, or null when showing
     * is not possible.
     */
    fun showFirstOpenAppAds(
        activity: Activity?,
        blockTimeShowAds: Long = 10000L,
        onShowAdsFail: CommonAdsListenerAdapter
    ): CountDownTimer? {
        BaseSdkApplication.getInstance().reloadNetworkState()
        // The first ad is tracked as FULL or OPEN based on firstAdsType, before anything is known
        // about readiness.
        if (firstAdsType != FirstAdsType.OPEN_AD.value) {
            TrackingManager.instance.trackingAllAds(
                activity, ActionAdsName.FULL, StatusAdsResult.PRE_SHOW, "start_app", ActionWithAds.SHOW_ADS,
                "unknown", "", null
            )
        } else {
            TrackingManager.instance.trackingAllAds(
                activity, ActionAdsName.OPEN, StatusAdsResult.PRE_SHOW, "start_app", ActionWithAds.SHOW_ADS,
                "unknown", "", null
            )
        }
        // One start time is captured and handed to both the shown callback and the fail task.
        val cacheAdShowTime = System.currentTimeMillis()
        // Ref.ObjectRef boxes let SplashAdsListener receive the timer and action holders before
        // they are filled. countDownTimerRef is set only after the listener is built, and the
        // listener holds the box itself.
        val countDownTimerRef = Ref.ObjectRef<CountDownTimer?>()
        val startActionRef = Ref.ObjectRef<((Int) -> Unit)?>()
        startActionRef.element = FirstAdShownCallback(cacheAdShowTime, this, activity)
        val endActionRef = Ref.ObjectRef<(() -> Unit)?>()
        endActionRef.element = FirstAdsFailTask(cacheAdShowTime, this, activity)
        // onSplashAdsListener is replaced on every call, so an earlier splash flow's listener is
        // no longer reachable through this field.
        onSplashAdsListener = SplashAdsListener(activity, startActionRef, endActionRef, onShowAdsFail, countDownTimerRef, this)
        // Showing needs ads allowed for the activity, first ads not disabled and a non-null
        // activity. Otherwise onAdsShowFail fires synchronously, and the listener is cleared
        // afterwards.
        if (UtilsAds.checkHasShowAds(activity) && !UtilsAds.isDisableShowFirstAds() && activity != null) {
            val flag = Ref.BooleanRef()
            // The timer gets blockTimeShowAds (10000 ms by default), the same countDownTimerRef
            // and a fresh BooleanRef. The value returned is the timer just stored in the box.
            val countDownTimer: CountDownTimer =
                SplashCountDownTimer(blockTimeShowAds, countDownTimerRef, this, flag, activity)
            countDownTimerRef.element = countDownTimer
            countDownTimer.start()
            return countDownTimerRef.element
        }
        // On this path no timer exists, so the caller receives null and the failure has already
        // been delivered.
        onSplashAdsListener?.onAdsShowFail()
        onSplashAdsListener = null
        return null
    }

    /**
     * Custom interstitial load. It uses the same isLoading and lastLoadTime guard as
     * loadInterstitialAds, but the network and unit id come from InterstitialAdManager for
     * screenType and readiness is checked for that network only. There is no screen-entry lookup,
     * no START_LOAD tracking and no backup load afterwards.
     */
    fun loadCustomInterstitialAds(
        activity: Activity?,
        screenAds: String,
        screenType: ScreenAds = ScreenAds.IN_APP_CUSTOM,
        trackingScreen: String
    ) {
        if (activity == null) {
            return
        }
        // A null controller ends the call quietly.
        val controller = getInterAdsController(activity) ?: return
        val fullAdDto = mFullAdDto
        // No load starts while an ad from this controller is on screen.
        if (controller.isAdsShowing) {
            return
        }
        // A stale flag is cleared. If isLoading is set and the last load started 75000 ms ago, the
        // 60000 ms test fails and the load goes ahead; at 30000 ms the call returns.
        if (controller.isLoading) {
            val intervalTime = System.currentTimeMillis() - controller.lastLoadTime
            // A load started less than a minute ago is still in progress
            if (intervalTime <= 60000L) {
                return
            }
            controller.isLoading = false
        }
        // Without config no request is made. When nothing is ready, the flag is still set with a
        // fresh timestamp, so calls in the next 60 s return early.
        if (fullAdDto == null) {
            if (controller.isAnyReady()) {
                controller.isLoading = false
            } else {
                controller.isLoading = true
                controller.lastLoadTime = System.currentTimeMillis()
            }
        } else {
            // The timestamp and flag are set before the allow-load check; each non-loading outcome
            // below clears the flag again.
            controller.lastLoadTime = System.currentTimeMillis()
            controller.isLoading = true
            try {
                if (UtilsAds.checkHasLoadAds(activity)) {
                    // Already holding the target network's ad counts as done and clears the flag
                    // instead of loading a second ad.
                    if (controller.isReadyFor(InterstitialAdManager.getAppAdsName(fullAdDto, screenType))) {
                        controller.isLoading = false
                    } else {
                        // Every branch increments retryCount before loading. Any name without its
                        // own branch loads AD_MOB.
                        when (InterstitialAdManager.getAppAdsName(fullAdDto, screenType)) {
                            AdsName.AD_MAX.value -> {
                                controller.retryCount++
                                controller.loadMax(
                                    activity,
                                    screenAds,
                                    InterstitialAdManager.getAppAdsId(fullAdDto, screenType),
                                    trackingScreen,
                                    AdsScriptName.INTERSTITIAL_MAX_CUSTOM_NORMAL
                                )
                            }
                            AdsName.AD_FAN.value -> {
                                controller.retryCount++
                                controller.loadFan(
                                    activity,
                                    screenAds,
                                    InterstitialAdManager.getAppAdsId(fullAdDto, screenType),
                                    trackingScreen,
                                    AdsScriptName.INTERSTITIAL_FAN_CUSTOM_NORMAL
                                )
                            }
                            AdsName.AD_IRON.value -> {
                                controller.retryCount++
                                controller.loadIron(
                                    activity,
                                    screenAds,
                                    InterstitialAdManager.getAppAdsId(fullAdDto, screenType),
                                    trackingScreen,
                                    AdsScriptName.INTERSTITIAL_IRON_CUSTOM_NORMAL
                                )
                            }
                            AdsName.AD_MANAGER.value -> {
                                controller.retryCount++
                                controller.loadAdManager(
                                    activity,
                                    screenAds,
                                    InterstitialAdManager.getAppAdsId(fullAdDto, screenType),
                                    trackingScreen,
                                    AdsScriptName.INTERSTITIAL_ADMANAGER_CUSTOM_NORMAL
                                )
                            }
                            else -> {
                                controller.retryCount++
                                controller.loadAdMob(
                                    activity,
                                    screenAds,
                                    InterstitialAdManager.getAppAdsId(fullAdDto, screenType),
                                    trackingScreen,
                                    AdsScriptName.INTERSTITIAL_ADMOB_CUSTOM_NORMAL
                                )
                            }
                        }
                    }
                } else {
                    // Ads not allowed for this activity: nothing is requested, and the flag is
                    // cleared so the next call is not blocked.
                    controller.isLoading = false
                }
            } catch (e: Exception) {
                controller.isLoading = false
                e.message
            }
        }
    }

    /**
     * In-app interstitial load for screenAds, followed by an optional backup load outside the
     * guarded block. Returning from loadBlock leaves only the run block, so the backup step at the
     * end still runs after early exits such as an ad showing or a load in progress.
     */
    override fun loadInterstitialAds(
        activity: Activity?,
        screenAds: String,
        screenType: ScreenAds,
        trackingScreen: String,
        loadBackup: Boolean
    ) {
        if (activity == null) {
            return
        }
        // Any explicit load turns the auto-reload flag off, even when the rest of the call does
        // nothing.
        mEnableAutoReloadInterstitialAds = false
        val controller = getInterAdsController(activity)
        // The labelled run block lets each guard stop the main load without skipping the backup
        // step below.
        run loadBlock@{
            if (controller == null) {
                return@loadBlock
            }
            val fullAdDto = mFullAdDto
            if (controller.isAdsShowing) {
                return@loadBlock
            }
            // Times are in milliseconds: 59999 ms elapsed still returns, while 60001 ms clears the
            // flag and reloads.
            if (controller.isLoading) {
                val intervalTime = System.currentTimeMillis() - controller.lastLoadTime
                // A load started less than a minute ago is still in progress
                if (intervalTime <= 60000L) {
                    return@loadBlock
                }
                controller.isLoading = false
            }
            // Missing config gets the same bookkeeping as in the custom loader, then leaves the
            // block without tracking or any request.
            if (fullAdDto == null) {
                if (controller.isAnyReady()) {
                    controller.isLoading = false
                } else {
                    controller.isLoading = true
                    controller.lastLoadTime = System.currentTimeMillis()
                }
                return@loadBlock
            }
            // START_LOAD is recorded before the allow-load and screen checks, so it also appears
            // for loads that are then skipped.
            TrackingManager.instance.trackingAllAds(
                activity, ActionAdsName.FULL, StatusAdsResult.START_LOAD, trackingScreen, ActionWithAds.LOAD_ADS,
                "before_load_ads_name", AdsScriptName.INTERSTITIAL_INAPP_NORMAL.value
            )
            controller.lastLoadTime = System.currentTimeMillis()
            controller.isLoading = true
            try {
                if (UtilsAds.checkHasLoadAds(activity)) {
                    // Nothing is requested when the screen has no entry, the controller already
                    // holds a ready ad of any network, or the entry is disabled. Each of these
                    // cases clears isLoading.
                    val fullAd = fullAdDto.fullAdsDetails?.firstOrNull { it.screenName == screenAds }
                    if (fullAd == null) {
                        controller.isLoading = false
                    } else if (controller.isAnyReady()) {
                        controller.isLoading = false
                    } else if (fullAd.enableAds) {
                        // The network comes from the dto-wide inAppAdsName and the id from
                        // inAppId, not from the screen entry. Any name without its own branch
                        // loads AD_MOB.
                        when (fullAdDto.inAppAdsName) {
                            AdsName.AD_MAX.value -> {
                                controller.retryCount++
                                controller.loadMax(
                                    activity, screenAds, fullAdDto.inAppId, trackingScreen,
                                    AdsScriptName.INTERSTITIAL_MAX_INAPP_NORMAL
                                )
                            }
                            AdsName.AD_FAN.value -> {
                                controller.retryCount++
                                controller.loadFan(
                                    activity, screenAds, fullAdDto.inAppId, trackingScreen,
                                    AdsScriptName.INTERSTITIAL_FAN_INAPP_NORMAL
                                )
                            }
                            AdsName.AD_IRON.value -> {
                                controller.retryCount++
                                controller.loadIron(
                                    activity, screenAds, fullAdDto.inAppId, trackingScreen,
                                    AdsScriptName.INTERSTITIAL_IRON_INAPP_NORMAL
                                )
                            }
                            AdsName.AD_MANAGER.value -> {
                                controller.retryCount++
                                controller.loadAdManager(
                                    activity, screenAds, fullAdDto.inAppId, trackingScreen,
                                    AdsScriptName.INTERSTITIAL_ADMANAGER_INAPP_NORMAL
                                )
                            }
                            else -> {
                                controller.retryCount++
                                controller.loadAdMob(
                                    activity, screenAds, fullAdDto.inAppId, trackingScreen,
                                    AdsScriptName.INTERSTITIAL_ADMOB_INAPP_NORMAL
                                )
                            }
                        }
                    } else {
                        controller.isLoading = false
                    }
                } else {
                    controller.isLoading = false
                }
            } catch (e: Exception) {
                controller.isLoading = false
                e.message
            }
        }
        // The backup load is requested for non-start screens whenever loadBackup is true,
        // including when the main block left early or skipped loading.
        if (screenType != ScreenAds.START && screenType != ScreenAds.START_CUSTOM && loadBackup) {
            loadBackupInterstitialAds(activity, trackingScreen)
        }
    }

    /**
     * Passes the backup load to LoadBackupInterstitialAdsCoroutine on the main dispatcher; a null
     * activity does nothing.
     */
    fun loadBackupInterstitialAds(
        activity: Activity?,
        trackingScreen: String
    ) {
        if (activity == null) {
            return
        }
        mConfigUiScope.launch(Dispatchers.Main) { LoadBackupInterstitialAdsCoroutine(this@BaseSdkController, activity, trackingScreen).run() }
    }

    /**
     * Loads a full-screen native ad into mNativeAdModFullScreen from the screen's first enabled
     * NATIVE_AD entry, whatever network that entry names, and tracks it under AD_MOB. adsListener
     * hears of failure when loading is not allowed, no entry exists or an exception occurs; a null
     * activity returns silently.
     */
    fun loadNativeAdmobFullScreen(
        activity: Activity?,
        screen: String,
        trackingScreen: String = screen,
        adsListener: CustomSDKAdsListenerAdapter? = null
    ) {
        if (activity == null) {
            return
        }
        mConfigUiScope.launch(Dispatchers.Main) {
            try {
                val nativeItem = mRepository?.getBannerDto(screen)?.adsDetails?.firstOrNull {
                    it.adsType == AdsType.NATIVE_AD.value && it.enableAds
                }
                if (UtilsAds.checkHasLoadAds(activity) && nativeItem != null) {
                    // placementName on the shared full-screen instance is overwritten by each
                    // call, so it reflects the most recent screen.
                    mNativeAdModFullScreen.placementName = screen
                    TrackingManager.instance.trackingAllAds(
                        activity, ActionAdsName.NATIVE, StatusAdsResult.START_LOAD, trackingScreen,
                        ActionWithAds.LOAD_ADS, AdsName.AD_MOB.value, AdsScriptName.NATIVE_FULL_ADMOB_NORMAL.value
                    )
                    mNativeAdModFullScreen.loadFullScreenAd(
                        activity,
                        nativeItem.idAds,
                        LoadedOnlyAdsListener(
                            trackingScreen,
                            adsListener,
                            ActionAdsName.NATIVE,
                            AdsName.AD_MOB.value,
                            AdsScriptName.NATIVE_FULL_ADMOB_NORMAL
                        )
                    )
                } else {
                    adsListener?.onAdsLoadFail()
                }
            } catch (e: Exception) {
                e.message
                adsListener?.onAdsLoadFail()
            }
        }
    }

    /**
     * Shows the full-screen native ad in nativeView through ShowNativeAdmobFullScreenCoroutine. A
     * null view or activity is reported as onAdsLoadFail.
     */
    fun showNativeAdmobFullScreen(
        activity: Activity?,
        nativeView: NativeAdmobFullScreenView?,
        screen: String,
        autoShow: Boolean,
        adsListener: CustomSDKAdsListenerAdapter? = null
    ) {
        // PRE_SHOW is recorded synchronously before the coroutine starts, so it is logged even if
        // that coroutine then fails to show.
        if (nativeView != null && activity != null) {
            TrackingManager.instance.trackingAllAds(
                activity, ActionAdsName.NATIVE, StatusAdsResult.PRE_SHOW, screen, ActionWithAds.SHOW_ADS,
                "ads_name" to AdsName.AD_MOB.value,
                "script_name" to AdsScriptName.NATIVE_FULL_ADMOB_NORMAL.value
            )
            mConfigUiScope.launch(Dispatchers.Main) {
                ShowNativeAdmobFullScreenCoroutine(activity, this@BaseSdkController, nativeView, screen, autoShow, adsListener).run()
            }
            return
        }
        adsListener?.onAdsLoadFail()
    }

    /**
     * Core native load. It wraps the caller in LoadFailListener so any failure hides the
     * container, and forces the native slot visible. Then, in a main-thread coroutine, it takes
     * the first enabled NATIVE_AD entry and starts that network's loader. Each network gets its
     * own NativeBackupLoadListener variant carrying the activity, view, layout, screen and fail
     * listener; an unknown network goes straight to loadBackupNativeAds.
     */
    private fun loadNativeAds(
        activity: Activity?,
        nativeAdsView: ViewGroup?,
        screen: String,
        trackingScreen: String,
        layout: AdsLayoutType,
        isFromHandleBanner: Boolean,
        onLoadListener: CustomSDKAdsListenerAdapter?
    ) {
        val currentActivity = WeakReference(activity).get()
        if (currentActivity == null) {
            onLoadListener?.onAdsLoadFail()
            return
        }

        // Built once and shared by the failure branches and every network listener, so hiding and
        // reporting work the same whichever step fails.
        val onLoadFailListener = LoadFailListener(onLoadListener, nativeAdsView, this)

        val bannerLoading = nativeAdsView?.findViewById<ViewGroup>(R.id.customBanner_nativeBanner)
        val banner = nativeAdsView?.findViewById<ViewGroup>(R.id.customBanner_banner)
        val nativeAds = nativeAdsView?.findViewById<ViewGroup>(R.id.customBanner_nativeAds)

        // The native slot is shown and the other two are hidden before the lookup, so the slot is
        // visible while the coroutine runs.
        nativeAds?.visibility = View.VISIBLE
        bannerLoading?.visibility = View.GONE
        banner?.visibility = View.GONE

        mConfigUiScope.launch(Dispatchers.Main) {
            try {
                val nativeItem = mRepository?.getBannerDto(screen)?.adsDetails?.firstOrNull {
                    it.adsType == AdsType.NATIVE_AD.value && it.enableAds
                }
                // Not allowed to load, or no enabled NATIVE_AD entry, goes through
                // LoadFailListener, which also hides the container.
                if (!UtilsAds.checkHasLoadAds(currentActivity) || nativeItem == null) {
                    onLoadFailListener.onAdsLoadFail()
                    return@launch
                }

                // PRE_SHOW is recorded for any usable entry; of the network branches, only AD_MOB
                // also records START_LOAD.
                TrackingManager.instance.trackingAllAds(
                    currentActivity, ActionAdsName.NATIVE, StatusAdsResult.PRE_SHOW, trackingScreen,
                    ActionWithAds.SHOW_ADS, "unknown", "", null
                )

                // A null nativeAdsView ends the flow after tracking, with no callback to the
                // caller.
                if (nativeAdsView != null) {
                    when (nativeItem.adsName) {
                        AdsName.AD_MOB.value -> {
                            val nativeAdsController = NativeAdsController()
                            nativeAdsController.fromMultiType = isFromHandleBanner
                            nativeAdsController.placementName = screen
                            TrackingManager.instance.trackingAllAds(
                                currentActivity, ActionAdsName.NATIVE, StatusAdsResult.START_LOAD, trackingScreen,
                                ActionWithAds.LOAD_ADS, AdsName.AD_MOB.value, AdsScriptName.NATIVE_ADMOB_NORMAL.value
                            )
                            nativeAdsController.loadNativeAd(
                                currentActivity,
                                nativeAdsView,
                                nativeItem.idAds,
                                layout,
                                NativeBackupLoadListener(
                                    trackingScreen,
                                    this@BaseSdkController,
                                    currentActivity,
                                    nativeAdsView,
                                    layout,
                                    screen,
                                    isFromHandleBanner,
                                    onLoadFailListener,
                                    ActionAdsName.NATIVE,
                                    AdsName.AD_MOB.value,
                                    AdsScriptName.NATIVE_ADMOB_NORMAL
                                )
                            )
                        }
                        // For AD_MANAGER the screen goes into adUnitId, and for AD_FAN into
                        // lastAdId. nativeItem.idAds is the unit id passed to the AD_MOB,
                        // AD_MANAGER and AD_FAN loaders.
                        AdsName.AD_MANAGER.value -> {
                            val nativeAdHelper = NativeAdHelper()
                            nativeAdHelper.adUnitId = screen
                            nativeAdHelper.fromMultiType = isFromHandleBanner
                            nativeAdHelper.loadNativeAd(
                                currentActivity,
                                nativeAdsView,
                                nativeItem.idAds,
                                layout,
                                NativeBackupLoadListenerB(
                                    trackingScreen,
                                    this@BaseSdkController,
                                    currentActivity,
                                    nativeAdsView,
                                    layout,
                                    screen,
                                    isFromHandleBanner,
                                    onLoadFailListener,
                                    ActionAdsName.NATIVE,
                                    AdsName.AD_MANAGER.value,
                                    AdsScriptName.NATIVE_ADMANAGER_NORMAL
                                )
                            )
                        }
                        AdsName.AD_FAN.value -> {
                            val fanNativeAdHelper = FanNativeAdHelper()
                            fanNativeAdHelper.lastAdId = screen
                            fanNativeAdHelper.multiType = isFromHandleBanner
                            fanNativeAdHelper.loadNativeAd(
                                nativeAdsView,
                                currentActivity,
                                nativeItem.idAds,
                                NativeBackupLoadListenerC(
                                    trackingScreen,
                                    this@BaseSdkController,
                                    currentActivity,
                                    nativeAdsView,
                                    layout,
                                    screen,
                                    isFromHandleBanner,
                                    onLoadFailListener,
                                    ActionAdsName.NATIVE,
                                    AdsName.AD_FAN.value,
                                    AdsScriptName.NATIVE_FAN_NORMAL
                                ),
                                layout
                            )
                        }
                        // AD_MAX goes through the controller returned by getNativeAdsController
                        // and receives the whole nativeItem. A null controller means no load and
                        // no callback.
                        AdsName.AD_MAX.value -> {
                            getNativeAdsController(currentActivity)?.loadNativeAd(
                                currentActivity,
                                nativeAdsView,
                                screen,
                                nativeItem,
                                trackingScreen,
                                NativeBackupLoadListenerD(
                                    trackingScreen,
                                    this@BaseSdkController,
                                    currentActivity,
                                    nativeAdsView,
                                    layout,
                                    screen,
                                    isFromHandleBanner,
                                    onLoadFailListener,
                                    ActionAdsName.NATIVE,
                                    AdsName.AD_MAX.value,
                                    AdsScriptName.NATIVE_MAX_NORMAL
                                ),
                                isFromHandleBanner
                            )
                        }
                        else -> {
                            // screen becomes the backup placementKey and trackingScreen the
                            // screenAds name, and LoadFailListener is passed on so a backup
                            // failure hides the container too.
                            loadBackupNativeAds(
                                currentActivity,
                                nativeAdsView,
                                layout,
                                screen,
                                trackingScreen,
                                isFromHandleBanner,
                                onLoadFailListener
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                e.message
                onLoadFailListener.onAdsLoadFail()
            }
        }
    }

    /**
     * Routes one container to native-banner, native or banner loading based on the screen's
     * bannerAdsType, and marks the chosen loader as coming from this router. bannerItem itself is
     * not filtered by any enabled flag; the chosen loader applies its own.
     */
    fun handleShowBannerAdsType(
        activity: Activity?,
        adContainer: ViewGroup?,
        screen: String,
        trackingScreen: String = screen,
        layoutType: AdsLayoutType = AdsLayoutType.NORMAL_LAYOUT,
        adsListener: CustomSDKAdsListenerAdapter? = null
    ) {
        if (activity == null) {
            return
        }
        // Launched without an explicit dispatcher, so it runs on mConfigUiScope's own context,
        // while the other launches here ask for Dispatchers.Main.
        mConfigUiScope.launch {
            try {
                val bannerItem = mRepository?.getBannerDto(screen)
                // Only a missing banner config or not being allowed to load stops routing here; an
                // entry list with nothing enabled is left for the chosen loader to reject.
                if (UtilsAds.checkHasLoadAds(activity).not() || bannerItem == null) {
                    adContainer?.visibility = View.GONE
                    adsListener?.onAdsLoadFail()
                    return@launch
                }
                val bannerLoading = adContainer?.findViewById<ViewGroup>(R.id.customBanner_nativeBanner)
                val banner = adContainer?.findViewById<ViewGroup>(R.id.customBanner_banner)
                val nativeAdsView = adContainer?.findViewById<ViewGroup>(R.id.customBanner_nativeAds)
                when (bannerItem.bannerAdsType) {
                    // Each branch shows one slot, hides the other two and passes that slot, not
                    // the outer container, to the loader. Any type other than the two native ones
                    // goes to the banner.
                    AdsType.NATIVE_BANNER_AD.value -> {
                        bannerLoading?.visibility = View.VISIBLE
                        banner?.visibility = View.GONE
                        nativeAdsView?.visibility = View.GONE
                        loadNativeBannerAds(activity, bannerLoading, screen, trackingScreen, layoutType, true, adsListener)
                    }
                    AdsType.NATIVE_AD.value -> {
                        nativeAdsView?.visibility = View.VISIBLE
                        bannerLoading?.visibility = View.GONE
                        banner?.visibility = View.GONE
                        loadNativeAds(activity, nativeAdsView, screen, trackingScreen, layoutType, true, adsListener)
                    }
                    else -> {
                        banner?.visibility = View.VISIBLE
                        bannerLoading?.visibility = View.GONE
                        nativeAdsView?.visibility = View.GONE
                        // The banner slot becomes the banner loader's adContainer, so that
                        // loader's failure path hides only this slot.
                        loadBannerAds(activity, banner, screen, trackingScreen, true, adsListener)
                    }
                }
            } catch (e: Exception) {
                e.message
                adContainer?.visibility = View.GONE
                adsListener?.onAdsLoadFail()
            }
        }
    }

    /**
     * Forwards to the five-argument reloadIronBanner inside a main-thread coroutine.
     */
    fun reloadIronBanner(
        activity: Activity?,
        adsLayoutView: ViewGroup?,
        screen: String,
        trackingScreen: String = screen,
        onLoadListener: CustomSDKAdsListenerAdapter? = null
    ) {
        if (activity == null) {
            return
        }
        mConfigUiScope.launch(Dispatchers.Main) {
            if (adsLayoutView != null) {
                // A null view skips the call, and a null listener is replaced by an empty
                // CustomSDKAdsListenerAdapter.
                reloadIronBanner(activity, screen, adsLayoutView, trackingScreen, onLoadListener ?: CustomSDKAdsListenerAdapter())
            }
        }
    }

    /**
     * Prepares the native-banner slot and leaves the actual work to loadNativeBannerCoroutine.
     * placementKey is the screen whose config is read, and screenAds is the tracking name.
     */
    private fun loadNativeBannerAds(
        activity: Activity?,
        adsLayoutView: ViewGroup?,
        placementKey: String,
        screenAds: String,
        type: AdsLayoutType,
        fromMultiType: Boolean,
        onLoadListener: CustomSDKAdsListenerAdapter?
    ) {
        val currentActivity = WeakReference(activity).get()
        if (currentActivity == null) {
            onLoadListener?.onAdsLoadFail()
            return
        }

        val bannerLoading = adsLayoutView?.findViewById<ViewGroup>(R.id.customBanner_nativeBanner)
        val banner = adsLayoutView?.findViewById<ViewGroup>(R.id.customBanner_banner)
        val nativeAdsView = adsLayoutView?.findViewById<ViewGroup>(R.id.customBanner_nativeAds)

        // The native-banner slot is made visible before the coroutine runs, so layout space is
        // taken even if the load then fails and hides the view.
        bannerLoading?.visibility = View.VISIBLE
        banner?.visibility = View.GONE
        nativeAdsView?.visibility = View.GONE

        mConfigUiScope.launch(Dispatchers.Main) {
            loadNativeBannerCoroutine(
                type, currentActivity, adsLayoutView, placementKey, currentActivity, screenAds,
                onLoadListener, fromMultiType
            )
        }
    }

    /**
     * Asks the banner controller's adMobController for its backup banner; no screen config is
     * consulted.
     */
    fun loadDefaultAds(
        activity: Activity?, trackingScreen: String
    ) {
        if (activity == null) {
            return
        }
        getBannerAdsController(activity)?.adMobController?.loadBackupBanner(
            activity, trackingScreen
        )
    }



    /**
     * Wraps the caller's native listener: loaded events pass straight through, while a failure
     * first hides containerView and its shimmer and then reaches the caller.
     */
    class LoadFailListener (
        private val callbackLoadFailAds: CustomSDKAdsListenerAdapter?,
        private val containerView: ViewGroup?,
        private val controllerLoadAds : BaseSdkController
    ) : CustomSDKAdsListenerAdapter() {

        /**
         * Success does not change visibility here; the loader that called back has already filled
         * the view.
         */
        override fun onAdsLoaded() {
            callbackLoadFailAds?.onAdsLoaded()
        }

        override fun onAdsLoadFail() {
            // Neu ko tinh duoc ad nao ve, gone group
            containerView?.visibility = View.GONE
            // The shimmer is hidden from a Main-dispatcher coroutine, so that part runs later on
            // the main thread even when the failure arrives elsewhere. The container itself is
            // hidden at once on the calling thread.
            controllerLoadAds.mConfigUiScope.launch(Dispatchers.Main) {
                containerView?.findViewById<View>(R.id.shimmer_view_container)?.visibility = View.GONE
            }

            // The caller is told after hiding has started, so its handler sees the container
            // already gone.
            callbackLoadFailAds?.onAdsLoadFail()
        }
    }

    /**
     * Native-banner load body, run on Dispatchers.Main. It styles NORMAL_LAYOUT containers, reads
     * the first enabled NATIVE_BANNER_AD entry for autoLoadStrId, records PRE_SHOW under
     * mScreenName and loads with AD_MOB, AD_MANAGER or AD_FAN. A load failure or unknown network
     * moves on to loadBackupNativeBannerAds. activity and hostActivity receive the same object
     * from the only caller.
     */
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
            if (adsLayoutType == AdsLayoutType.NORMAL_LAYOUT) {
                // Padding is applied to top and bottom only, using ads_padding (0 when resources
                // are null) on a color_ads_bg background; other layout types keep their own
                // styling.
                val adsPadding = activity.resources?.getDimensionPixelOffset(R.dimen.ads_padding) ?: 0
                containerView?.apply {
                    setBackgroundColor(ContextCompat.getColor(activity, R.color.color_ads_bg))
                    setPadding(0, adsPadding, 0, adsPadding)
                }
            }

            val adsDetail = mRepository?.getBannerDto(autoLoadStrId)?.adsDetails?.firstOrNull {
                it.adsType == AdsType.NATIVE_BANNER_AD.value && it.enableAds
            }

            // Not being allowed to load, or having no enabled entry, hides the container and
            // reports failure before any tracking.
            if (!UtilsAds.checkHasLoadAds(activity) || adsDetail == null) {
                containerView?.visibility = View.GONE
                callback?.onAdsLoadFail()
                return
            }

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
                return
            }

            // Each supported branch creates a fresh loader with the multi-type flag and passes
            // autoLoadStrId as the placement string.
            when (adsDetail.adsName) {
                AdsName.AD_MOB.value -> {
                    val ads = NativeBannerAds().apply {
                        this.fromMultiType = fromMultiType
                    }
                    // In every override, super runs first so AdsEventListener's own handling
                    // happens before the caller hears the result.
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
                                // && binds tighter than ||, so the ad is kept when it is non-null
                                // and autoLoadStrId equals mExitScreenGetNativeAds, or whenever no
                                // exit ad is cached yet; in that second case ads.nativeAd is
                                // stored as it is.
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
                            // On failure, the backup loader receives the same container, layout
                            // and callback.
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
                    val ads = AdManagerNativeBannerAds().apply {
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
                            // Same rule as in the AD_MOB branch, so mNativeAdsMobExit can also
                            // hold an AD_MANAGER native ad, which showCustomNativeExitAds later
                            // displays.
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
                // The AD_FAN path never updates mNativeAdsMobExit, and its loader takes no layout
                // type.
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
                        override fun onAdLoadSuccess(
                            param: String,
                            typeAds: String,
                            flag: Boolean
                        ) {
                            super.onAdLoadSuccess(param, typeAds, flag)
                            // Success is forwarded only; AD_FAN failures still go to the backup
                            // loader below.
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
                    // Network names without their own branch skip straight to the backup loader.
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
            // An exception hides the container and reports failure; a load started before the
            // throw may still call back later.
            e.message
            containerView?.visibility = View.GONE
            callback?.onAdsLoadFail()
        }
    }
}
