/*
 * Holds the ads SDK's configuration and the state its load and show calls share, and creates the
 * per-network controllers on demand. initConfig, or initAdsConfig when initConfig has not run,
 * must come first. It sets the repository and remote config that the fetch, parse and lookup calls
 * read; without them those calls return early or give null or empty results. Config flows from the
 * defaults XML or remote config through parseDefaultXml into the repository. The getters read it
 * back on the main-thread scope and hand results to callbacks. The interstitial tracker keeps the
 * loading, showing and reload flags in step with the controllers.
 */
package com.meltato.sdk.common.sdk_ads

import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import app.core.AdsEventTracker
import app.core.AdsHolder
import app.core.BannerAdsController
import app.core.InterstitialAdManager
import app.core.NativeAdsController
import app.core.OpenAdManager
import app.core.PurchaseChecker
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import com.ironsource.mediationsdk.IronSourceBannerLayout
import com.meltato.sdk.common.sdk_ads.listener.CommonAdsListener
import com.meltato.sdk.common.sdk_ads.model.db.CommonAdsDataRepository
import com.meltato.sdk.common.sdk_ads.model.dto.AdsDetail
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName
import com.meltato.sdk.common.sdk_ads.model.dto.BackUpAdsDto
import com.meltato.sdk.common.sdk_ads.model.dto.BannerAdsDto
import com.meltato.sdk.common.sdk_ads.model.dto.CommonAdsAction
import com.meltato.sdk.common.sdk_ads.model.dto.FirstAdsType
import com.meltato.sdk.common.sdk_ads.model.dto.FullAdsDto
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsDefaultDetails
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsDetails
import com.meltato.sdk.common.sdk_ads.model.dto.OtherAdsDto
import com.meltato.sdk.common.sdk_ads.model.dto.ScreenAds
import com.meltato.sdk.common.sdk_ads.model.dto.UserBillingDetail
import com.meltato.sdk.common.sdk_ads.utils.AdsConstant
import com.meltato.sdk.common.sdk_ads.utils.UtilsAds
import com.office.word.editer.document.pdf.reader.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.lang.ref.WeakReference
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

/**
 * The SDK's ads config and state: the config read from the database, the defaults XML and remote
 * config; the network controllers; and the flags the show calls share. BaseSdkController adds the
 * load and show calls.
 */
abstract class ConfigAds {
    /**
     * With a SupervisorJob, one failed config coroutine does not cancel the others launched in
     * this scope.
     */
    private val mConfigJob = SupervisorJob()
    val mConfigUiScope = CoroutineScope(Dispatchers.Main + mConfigJob)

    var mRepository: CommonAdsDataRepository? = null
    var mRemoteConfig: FirebaseRemoteConfig? = null

    var mOtherConfig: HashMap<String, Any> = hashMapOf()
    var mFullAdDto: FullAdsDto? = null
    var mOtherAdsDto: OtherAdsDto? = null
    var mOtherFullAds: BackUpAdsDto? = null
    var mOtherBannerAds: BackUpAdsDto? = null
    var mOtherNativeAds: BackUpAdsDto? = null
    var mOtherNativeBannerAds: BackUpAdsDto? = null
    var mOtherOpenAds: BackUpAdsDto? = null
    var mOtherRewardedAds: BackUpAdsDto? = null

    /**
     * These getters never give null: a missing backup section reads as a fresh, empty
     * BackUpAdsDto.
     */
    val otherFullAds: BackUpAdsDto get() = mOtherFullAds ?: BackUpAdsDto()
    val otherBannerAds: BackUpAdsDto get() = mOtherBannerAds ?: BackUpAdsDto()
    val otherNativeAds: BackUpAdsDto get() = mOtherNativeAds ?: BackUpAdsDto()
    val otherNativeBannerAds: BackUpAdsDto get() = mOtherNativeBannerAds ?: BackUpAdsDto()
    val otherOpenAds: BackUpAdsDto get() = mOtherOpenAds ?: BackUpAdsDto()
    val otherRewardedAds: BackUpAdsDto get() = mOtherRewardedAds ?: BackUpAdsDto()

    /** Minimum milliseconds between two in-app interstitials. */
    var mBlockTimeShowAds: Long = 500L
    var mIsFullAdsShowingAds = false
    var mIsFullADsLoading = false
    var mFullAdsListener: CommonAdsListener? = null
    var fullAddShowCount = 0
    /**
     * Set in milliseconds since the epoch each time an interstitial is dismissed.
     */
    var mLastTimeShowFullAds = 0L
    var mLastTimeShowOpenAds = 0L
    /**
     * Set after an interstitial is dismissed or fails to show, but only when auto reload is on.
     */
    var mNeedToReloadAds = false
    var mEnableAutoReloadInterstitialAds = true
    var mEnableReloadRewardedAds = true
    var mEnableRewarded = false
    var mEnableAutoUpdate = false
    var onSplashAdsListener: CommonAdsListener? = null
    var onRewardedAdsDismiss: CommonAdsAction? = null
    var onRewardedAdsShowFail: CommonAdsAction? = null
    var onDataInitSuccessListener: CommonAdsAction? = null
    var onDataGetSuccessListener: ((Boolean) -> Unit)? = null

    /** Which kind of ad the splash shows first (FirstAdsType value). */
    var firstAdsType: String = FirstAdsType.FULL_AD.value
    /** The first-ads load, run once the config is known (from the cache or remote config). */
    var firstLoadAds: (() -> Unit)? = null
    var mLoadDataAdsTimer: CountDownTimer? = null
    var mTimerLoadAds: CountDownTimer? = null
    var mDataHasCache = false
    /**
     * Set true when getRemoteData starts. While it is true, checkUpdateCache without force returns
     * at once.
     */
    var onFetchConfig = false

    val mNativeAdModFullScreen = NativeAdsController()
    var mNativeAdsMobExit: NativeAd? = null
    var mAdMobViewExitApp: NativeAdView? = null
    var mAdViewExitAppLoaded = false
    var mFanNativeAdExit: com.facebook.ads.NativeAd? = null
    var mAdFanViewExitAppLoaded = false
    var mExitScreenGetNativeAds = "exit_app"
    var mCurrentBannerAdsName: AdsName? = null
    var mCurrentBannerScreen = ""
    var mCurrentIronBanner: IronSourceBannerLayout? = null
    var mKeyFromScreen = ""
    var mSumRevenue = 0f

    var openAdsController: OpenAdManager? = null
    /**
     * The controllers start null and are created by the get...Controller methods below, then
     * reused.
     */
    private var interAdsController: InterstitialAdManager? = null
    private var backUpInterAdsController: InterstitialAdManager? = null
    private var bannerAdsController: BannerAdsController? = null
    private var nativeAdsController: NativeAdsController? = null
    private var rewardAdsController: AdsHolder? = null
    private var mContainAdActivities = arrayListOf<String>()

    /** Keeps the shared load and show flags in step with what the network controllers report. */
    private val mInterstitialTracker = object : AdsEventTracker {
        override fun onAdLoadStarted(screen: String, adsName: String, trackingScreen: String) {
            mIsFullADsLoading = true
        }

        override fun onAdLoaded(screen: String, adsName: String, trackingScreen: String) {
            mIsFullADsLoading = false
        }

        override fun onAdLoadFailed(screen: String, adsName: String, trackingScreen: String) {
            mIsFullADsLoading = false
        }

        override fun onAdShowFailed(screen: String, adsName: String, trackingScreen: String) {
            // A failed show takes the same path as handleShowFullAdsFail: the showing flag clears,
            // and a reload is flagged when auto reload is on.
            handleShowFullAdsFail()
        }

        override fun onAdDismissed(screen: String, adsName: String, trackingScreen: String) {
            // On dismissal the showing flag clears and the time is recorded; a reload is flagged
            // only when auto reload is on.
            mIsFullAdsShowingAds = false
            mLastTimeShowFullAds = System.currentTimeMillis()
            if (mEnableAutoReloadInterstitialAds) {
                mNeedToReloadAds = true
            }
        }
    }
    /** Rewarded events; they leave the interstitial load and show flags untouched. */
    private val mRewardedTracker = object : AdsEventTracker {
        override fun onAdLoadStarted(screen: String, adsName: String, trackingScreen: String) {}

        override fun onAdLoaded(screen: String, adsName: String, trackingScreen: String) {}

        override fun onAdLoadFailed(screen: String, adsName: String, trackingScreen: String) {}

        override fun onAdShowFailed(screen: String, adsName: String, trackingScreen: String) {}

        override fun onAdDismissed(screen: String, adsName: String, trackingScreen: String) {}
    }
    /**
     * Held weakly, so validNewDataUpdate gives false before initConfig runs or once the context is
     * gone.
     */
    private var mAppContext: WeakReference<Context>? = null

    abstract fun loadInterstitialAds(
        activity: Activity?,
        screenAds: String,
        screenType: ScreenAds,
        trackingScreen: String,
        loadBackup: Boolean
    )

    abstract fun loadRewardedAds(activity: Activity?, screen: String)

    fun loadInterstitialAds(activity: Activity?, screen: String, loadBackup: Boolean = true) =
        loadInterstitialAds(activity, screen, ScreenAds.IN_APP, screen, loadBackup)

    fun getInterAdsController(activity: Activity?): InterstitialAdManager? {
        // With a null activity these getters never create a controller; they return the existing
        // one or null. Both interstitial controllers share mInterstitialTracker, so events from
        // either move the same flags.
        if (activity == null) return interAdsController
        return interAdsController ?: InterstitialAdManager(mInterstitialTracker).also { interAdsController = it }
    }

    fun getBackUpInterAdsController(activity: Activity?): InterstitialAdManager? {
        if (activity == null) return backUpInterAdsController
        return backUpInterAdsController ?: InterstitialAdManager(mInterstitialTracker).also { backUpInterAdsController = it }
    }

    fun getBannerAdsController(activity: Activity?): BannerAdsController? {
        if (activity == null) return bannerAdsController
        return bannerAdsController ?: BannerAdsController().also { bannerAdsController = it }
    }

    fun getNativeAdsController(activity: Activity?): NativeAdsController? {
        if (activity == null) return nativeAdsController
        return nativeAdsController ?: NativeAdsController().also { nativeAdsController = it }
    }

    fun getRewardAdsController(activity: Activity?): AdsHolder? {
        if (activity == null) return rewardAdsController
        return rewardAdsController ?: AdsHolder(mRewardedTracker).also { rewardAdsController = it }
    }

    /**
     * Process start: the database behind the config, remote config with its fetch settings, and
     * the app-open controller.
     */
    fun initConfig(context: Context) {
        mAppContext = WeakReference(context.applicationContext)
        mRepository = CommonAdsDataRepository.getInstance(context.applicationContext)
        mRemoteConfig = FirebaseRemoteConfig.getInstance().also {
            // Both setters return tasks that are not awaited here, so the call returns before the
            // settings and defaults take effect.
            it.setConfigSettingsAsync(remoteConfigSettings(RemoteConfigSettingsInit))
            // The bundled XML defaults make getString return the XML value for a key until a fetch
            // activates a remote one.
            it.setDefaultsAsync(HashMap<String, Any>(DefaultsXmlParser.getDefaultsFromXml(context, R.xml.remote_config_defaults)))
        }
        // The open-ads controller gets the application context, not the caller's activity.
        openAdsController = OpenAdManager(WeakReference(context.applicationContext))
    }

    fun setEnableRewarded(enableRewarded: Boolean) {
        mEnableRewarded = enableRewarded
    }

    /** Activities (by simple class name) that hold an ad container of their own. */
    fun addContainAdActivity(vararg activityName: String) {
        // Names are matched against javaClass.simpleName, so the simple name must be registered,
        // for example "MainActivity", not the fully qualified class name.
        mContainAdActivities.addAll(activityName)
    }

    fun isContainAdActivity(activity: Activity?): Boolean =
        activity != null && mContainAdActivities.contains(activity.javaClass.simpleName)

    /**
     * First activity created: the stored config (or the defaults XML) is loaded, the first ads
     * are set up, then remote config is fetched in the background.
     */
    fun initAdsConfig(activity: Activity, enableReward: Boolean) {
        mEnableRewarded = enableReward
        // A null repository shows initConfig has not run, so it runs here; initConfig itself
        // switches to the application context.
        if (mRepository == null) initConfig(activity)
        mConfigUiScope.launch(Dispatchers.Main) {
            // Fresh holders are made for each call and passed to adsConfigInit, which runs on the
            // main-thread scope.
            val dataExits = Ref.BooleanRef()
            val openAdsDefault = Ref.ObjectRef<List<OpenAdsDefaultDetails>>()
            adsConfigInit(activity, activity.applicationContext, dataExits, openAdsDefault)
        }
    }

    /** Sets up the load of the first ads; it runs once the config is known. */
    fun initActionFirstAds(activity: Activity) {
        // The stored lambda holds the activity weakly, so it does not keep the activity alive; if
        // the activity is gone when firstLoadAds runs, nothing loads.
        val activityRef = WeakReference(activity)
        firstLoadAds = {
            val current = activityRef.get()
            if (current != null && UtilsAds.checkHasLoadAds(current)) {
                // The start interstitial loads with loadBackup false. The rewarded ad loads only
                // when rewarded ads are enabled.
                loadInterstitialAds(current, ScreenAds.START.value, ScreenAds.START, "start_app", false)
                if (mEnableRewarded) {
                    loadRewardedAds(current, ScreenAds.IN_APP.value)
                }
            }
        }
    }

    /** Fetches remote config off the main thread, then runs the pending first-ads load. */
    fun getRemoteData(activity: Activity, hasCache: Boolean) {
        // The flag is set before the launch, so a checkUpdateCache without force made while the
        // fetch runs does nothing.
        onFetchConfig = true
        mConfigUiScope.launch(Dispatchers.Main) {
            remoteDataFetch(activity)
            // With no cached config, initSuccessNotifier runs only after the fetch;
            // dataSuccessNotifier runs in both cases.
            if (!hasCache) {
                initSuccessNotifier()
            }
            dataSuccessNotifier()
        }
    }

    /**
     * Fetches and activates remote config, then stores each ads section it holds the same way as
     * the defaults XML; sections it does not hold keep the stored config.
     */
    suspend fun getAllRemoteConfig(context: Context) {
        val config = mRemoteConfig ?: return
        // The coroutine resumes on completion whether the fetch succeeded or failed, so a failed
        // fetch goes on with the values already active.
        suspendCancellableCoroutine { continuation ->
            config.fetchAndActivate().addOnCompleteListener { continuation.resume(Unit) }
        }
        val values = JSONObject()
        // Only the five ads keys are gathered, and blank values are dropped. If all are blank the
        // method ends there, and the stored config, other_config and the cache time stay as they
        // were.
        for (key in REMOTE_ADS_KEYS) {
            val value = config.getString(key)
            if (value.isNotBlank()) values.put(key, value)
        }
        if (values.length() == 0) return
        parseDefaultXml(values)
        // other_config is parsed as a JSON map and also kept in preferences. A parse failure is
        // swallowed by runCatching and leaves both mOtherConfig and the stored copy unchanged.
        config.getString("other_config").takeIf { it.isNotBlank() }?.let { raw ->
            runCatching {
                @Suppress("UNCHECKED_CAST")
                mOtherConfig = Gson().fromJson(raw, HashMap::class.java) as HashMap<String, Any>
                PurchaseChecker.putString("KEY_OTHER_CONFIG_DATA", raw)
            }
        }
        // The cache time is stored in seconds, unlike the millisecond show timestamps above.
        PurchaseChecker.getPreferences()?.edit()?.putLong("CACHE_ADS_TIME", System.currentTimeMillis() / 1000)?.apply()
    }

    /** Reads the bundled defaults XML into the database (first start, or an incomplete config). */
    suspend fun getDefaultXml(context: Context) {
        // The XML is read on the IO dispatcher, and the result is parsed back in the caller's
        // coroutine context.
        val config = withContext(Dispatchers.IO) { DefaultXmlConfigLoader(context).invoke() }
        parseDefaultXml(config)
    }

    /** Refreshes the open-ads and rewarded sections from the defaults XML after an app update. */
    suspend fun getDefaultXmlCustom(context: Context, callback: (() -> Unit)?) {
        val config = withContext(Dispatchers.IO) { DefaultXmlCustomConfigLoader(context).invoke() }
        DefaultXmlCustomOpenAdsSaver(config, this).invoke()
        DefaultXmlCustomRewardedSaver(config, this).invoke()
        // Recording the current version code makes validNewDataUpdate false until the app's
        // version changes again.
        PurchaseChecker.getPreferences()?.edit()?.putLong(KEY_DATA_VERSION, currentVersionCode(context))?.apply()
        callback?.invoke()
    }

    /** True when the app's version changed since the defaults XML was last applied. */
    fun validNewDataUpdate(): Boolean {
        val context = mAppContext?.get() ?: return false
        // A missing preferences object and a key never stored (read as -1) both compare unequal,
        // so both count as new data.
        return PurchaseChecker.getPreferences()?.getLong(KEY_DATA_VERSION, -1L) != currentVersionCode(context)
    }

    private fun currentVersionCode(context: Context): Long = runCatching {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        // Any failure reading the package info gives 0.
        info.longVersionCode
    }.getOrDefault(0L)

    fun validCacheAds(context: Context) {
        mConfigUiScope.launch(Dispatchers.Main) {
            validCacheAds(context, Ref.BooleanRef(), Ref.ObjectRef())
        }
    }

    fun checkUpdateApp(activity: Activity? = null, callback: ((Boolean) -> Unit)? = null) {
        // Falls back to the application's current activity; with neither, no check runs.
        val current = activity ?: BaseSdkApplication.getInstance().mCurrentActivity?.get() ?: return
        mConfigUiScope.launch(Dispatchers.Main) {
            CheckUpdateAppJob(this@ConfigAds, current, callback).run()
        }
    }

    fun checkUpdateCache(context: Context, force: Boolean = false) {
        // force skips the guard; the companion's a passes true.
        if (!force && onFetchConfig) return
        mConfigUiScope.launch(Dispatchers.Main) {
            CheckUpdateCacheJob(this@ConfigAds, context).run()
        }
    }

    /** Whether a full-screen ad of this SDK is up or an ad screen is in front. */
    fun isAnOtherAdsShowing(): Boolean = mIsFullAdsShowingAds ||
        interAdsController?.isAdsShowing == true || backUpInterAdsController?.isAdsShowing == true

    /**
     * Either of the two stored purchase flags is enough to remove ads.
     */
    fun isRemoveAds(): Boolean = PurchaseChecker.getBoolean(AdsConstant.keyRemoveAds()) ||
        PurchaseChecker.getBoolean(AdsConstant.keyPurchase())

    /** After a failed show: clear the showing flag and reload when auto reload is on. */
    fun handleShowFullAdsFail() {
        mIsFullAdsShowingAds = false
        if (mEnableAutoReloadInterstitialAds) {
            mNeedToReloadAds = true
        }
    }

    fun getListUserBilling(callback: (List<UserBillingDetail>) -> Unit) {
        mConfigUiScope.launch(Dispatchers.Main) {
            // With no repository, the callback still runs, with an empty list.
            callback(mRepository?.getAllUserBilling() ?: emptyList())
        }
    }

    fun getOpenAds(callback: (OpenAdsDetails?) -> Unit) {
        mConfigUiScope.launch(Dispatchers.Main) { openAdsFetch(callback) }
    }

    fun getOpenAdsDefault(callback: (OpenAdsDefaultDetails?) -> Unit) {
        mConfigUiScope.launch(Dispatchers.Main) { openAdsDefaultFetch(callback) }
    }

    fun getBannerAdsDto(screen: String, callback: (BannerAdsDto?) -> Unit) {
        mConfigUiScope.launch(Dispatchers.Main) { BannerDtoLoader(callback, this@ConfigAds, screen).invoke() }
    }

    fun getBannerBidAds(callback: (BannerAdsDto?) -> Unit) {
        mConfigUiScope.launch(Dispatchers.Main) { BannerBidDtoLoader(this@ConfigAds, callback).invoke() }
    }

    fun getCollapseBannerBidAds(callback: (BannerAdsDto?) -> Unit) {
        mConfigUiScope.launch(Dispatchers.Main) { CollapseBannerBidDtoLoader(this@ConfigAds, callback).invoke() }
    }

    fun getBannerAdsDetailDto(screen: String, adsName: AdsName, callback: (AdsDetail?) -> Unit) {
        mConfigUiScope.launch(Dispatchers.Main) {
            callback(AdsDetailLookup(mRepository?.getBannerDto(screen), adsName).invoke())
        }
    }

    /** Whether a first ad is ready to show at start: an interstitial, or the start open ad. */
    fun checkAvailableFirstAds(checkOpen: Boolean = true, checkFull: Boolean = true): Boolean {
        val inter = interAdsController
        val backUp = backUpInterAdsController
        // Either interstitial controller being ready is enough when full ads are checked. The open
        // ad counts only when the splash type is OPEN_AD; for example, checkFull false with type
        // FULL_AD always gives false.
        if (checkFull && (inter?.isAnyReady() == true || backUp?.isAnyReady() == true)) return true
        return checkOpen && firstAdsType == FirstAdsType.OPEN_AD.value && openAdsController?.isAdAvailable(false, false) == true
    }

    companion object {
        private const val KEY_DATA_VERSION = "KEY_DEFAULT_DATA_VERSION"
        /**
         * The remote config keys whose JSON values hold ads sections; other_config is read
         * separately.
         */
        private val REMOTE_ADS_KEYS = listOf(
            "other_ads_config", "full_ads_config", "open_ads_config", "rewarded_ads_config", "banner_ads_config"
        )

        @JvmStatic
        fun a(ads: ConfigAds, context: Context, task: com.google.android.gms.tasks.Task<*>) {
            ads.checkUpdateCache(context, true)
        }
    }
}
