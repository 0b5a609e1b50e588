/*
 * Base Application that starts the ad, attribution, analytics and billing SDKs when the process
 * starts and keeps track of the current activity for them. onCreate runs initAdsApplicationSdk,
 * which records the device name, installs the PurchaseChecker store, sets up Adjust and registers
 * one activity-lifecycle callback, and then initSdkLib, which starts Firebase, AppLovin, Google
 * Mobile Ads and billing. The registered callback points mCurrentActivity at the latest created or
 * started activity and passes each event on to the callbacks added through
 * addActivityLifecycleCallbacks. On the first activity creation it hands that activity to
 * BaseSdkController for ad configuration. Subclasses implement onAppForeground, which the process
 * lifecycle observer reaches, and showUpdateApp falls back to the tracked activity to host the
 * update dialog.
 */
package com.meltato.sdk.common.sdk_ads.app

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.text.TextUtils
import android.webkit.WebView
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.LifecycleOwner
import app.core.common.BaseApplication
import app.core.LifecycleController
import app.core.PurchaseChecker
import app.core.ShareDialogFragment
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.applovin.sdk.AppLovinSdk
import com.meltato.sdk.common.SDKDataHolder
import com.meltato.sdk.common.sdk_ads.BaseSdkController
import com.meltato.sdk.common.sdk_ads.billing.BillingHelper
import com.meltato.sdk.common.sdk_ads.listener.SDKLifecycleObserver
import com.meltato.sdk.common.sdk_ads.model.dto.TrackingEventName
import com.meltato.sdk.common.sdk_ads.utils.AdsConstant
import com.google.android.gms.ads.MobileAds
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.initialize
import java.lang.ref.WeakReference
import java.util.UUID

abstract class SDKAdsApplication : BaseApplication() {
    var enableReward = false

    /**
     * Held weakly so that tracking an activity does not keep it in memory after it is gone.
     */
    var mCurrentActivity: WeakReference<Activity>? = null
    /**
     * Set on the first onActivityCreated so that BaseSdkController.initAdsConfig runs once per
     * process, with the first activity created.
     */
    private var mHasInitSDK: Boolean = false
    var mDeviceModel: String = "unknown"
        private set
    var mUserUid = "unknown"
        private set
    var mAdsConfigData = hashMapOf<String, String>()
    var mPurchasedData: List<String> = emptyList()
    var mSubscribeData: List<String> = emptyList()
    val context: Context
        get() = applicationContext

    @Keep
    private fun initAdsApplicationSdk(application: Context, enableReward: Boolean) {
        this.enableReward = enableReward

        this.mDeviceModel = getDeviceName()

        // The adapter passed here forwards only setListener, to onAppForeground; its other hooks
        // do nothing.
        ProcessLifecycleOwner.get().lifecycle.addObserver(SDKLifecycleObserver(mSDKLifecycleCallbackAdapter))
        PurchaseChecker.instance = PurchaseChecker().apply {
            // Must be assigned before initSdkLib, which calls initialize, contains and put on this
            // store.
            sharedPreferences = application.getSharedPreferences("common_sdk_ads_app_sf", Context.MODE_PRIVATE)
        }

        val config = AdjustConfig(application, AdsConstant.adjustToken(), AdsConstant.adjustEnvironment())
        Adjust.onCreate(config)

        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityStopped(activity: Activity) {
                // Cleared only when the stopping activity is the one tracked, compared by
                // identity, so a later activity that has already started stays tracked.
                if (mCurrentActivity?.get() === activity) mCurrentActivity = null
                try {
                    // One try wraps the whole loop, so a callback that throws skips the callbacks
                    // after it for this event and the error is dropped.
                    mListActLifecycleCallbacks.forEach {
                        it.onActivityStopped(activity)
                    }
                } catch (ignored: Throwable) {
                }
            }

            override fun onActivityStarted(activity: Activity) {
                mCurrentActivity = WeakReference(activity)
                try {
                    mListActLifecycleCallbacks.forEach {
                        it.onActivityStarted(activity)
                    }
                } catch (ignored: Throwable) {
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                try {
                    mListActLifecycleCallbacks.forEach {
                        it.onActivitySaveInstanceState(activity, outState)
                    }
                } catch (ignored: Throwable) {
                }
            }

            override fun onActivityResumed(activity: Activity) {
                // Adjust gets its resume and pause signals from every activity, because they come
                // from this shared callback.
                Adjust.onResume()
                try {
                    mListActLifecycleCallbacks.forEach {
                        it.onActivityResumed(activity)
                    }
                } catch (ignored: Throwable) {
                }
            }

            override fun onActivityPaused(activity: Activity) {
                Adjust.onPause()
                try {
                    mListActLifecycleCallbacks.forEach {
                        it.onActivityPaused(activity)
                    }
                } catch (ignored: Throwable) {
                }
            }

            override fun onActivityDestroyed(activity: Activity) {
                if (mCurrentActivity?.get() === activity) mCurrentActivity = null
                try {
                    mListActLifecycleCallbacks.forEach {
                        it.onActivityDestroyed(activity)
                    }
                } catch (ignored: Throwable) {
                }
            }

            override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
                mCurrentActivity = WeakReference(activity)
                try {
                    mListActLifecycleCallbacks.forEach {
                        it.onActivityCreated(activity, bundle)
                    }
                } catch (ignored: Throwable) {
                }

                // Runs after the listeners, so they see every creation, but only the first
                // activity created in the process reaches initAdsConfig.
                if (mHasInitSDK) return
                mHasInitSDK = true

                BaseSdkController.getInstance().initAdsConfig(activity, enableReward)
            }
        })
    }

    private fun initApplovin(context: Context) {
        try {
            AppLovinSdk.getInstance(context).mediationProvider = "max"
            AppLovinSdk.initializeSdk(context) {
            }
        } catch (ignored: Exception) {
        }
    }

    private fun initSdkLib(context: Context) {
        // Makes sure the data holder object is initialized
        SDKDataHolder.instance

        try {
            System.loadLibrary("nativelib")
        } catch (ignored: Throwable) {
        }
        Firebase.initialize(context)
        FirebaseApp.initializeApp(context)
        FirebaseAnalytics.getInstance(context)
            .setUserProperty("model_device", mDeviceModel)
        FirebaseAnalytics.getInstance(context)
            .setUserProperty(TrackingEventName.SDK_VERSION.value, "2.1.2")

        PurchaseChecker.instance!!.initialize()
        // The key is written only after this check, so only the very first launch takes the 5000
        // ms delayed branch and every later launch starts AppLovin at once.
        if (PurchaseChecker.contains("key_first_init_app")) {
            initApplovin(context)
        } else {
            Handler(Looper.getMainLooper()).postDelayed({
                initApplovin(context)
            }, 5000)
        }
        PurchaseChecker.put("key_first_init_app", true)

        try {
            // WebView.setDataDirectorySuffix exists only from API 28, and it has to be called
            // before the process uses any WebView.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val currentProcessName = getProcessName(context)
                // Secondary processes need their own WebView data directory
                if (currentProcessName != null && context.packageName != currentProcessName) {
                    WebView.setDataDirectorySuffix(currentProcessName)
                }
            }
        } catch (ignored: Throwable) {
        }

        try {
            MobileAds.initialize(context) {
            }
        } catch (ex: Exception) {
        }

        // Billing and BaseSdkController start after the ad SDKs, with a null second argument to
        // initBilling.
        BillingHelper.getInstance().initBilling(context, null)
        BaseSdkController.getInstance().initConfig(context)

        try {
            // A new random value on every process start, because nothing shown stores it, so it
            // stays the same only until the process ends.
            mUserUid = UUID.randomUUID().toString()
        } catch (ignored: Throwable) {
        }
    }

    /**
     * Reached through mSDKLifecycleCallbackAdapter when the process lifecycle observer calls
     * setListener.
     */
    abstract fun onAppForeground(appLifecycle: LifecycleOwner)

    private val mSDKLifecycleCallbackAdapter = object : LifecycleController {
        override fun setListener(appLifecycle: LifecycleOwner) {
            onAppForeground(appLifecycle)
        }

        override fun detach() {}

        override fun onResume() {}

        override fun onPause() {}

        override fun onStop() {}

        override fun onDestroy() {}
    }

    /**
     * Listeners called in the order they were added; adding the same object twice makes it run
     * twice per event, and remove drops one copy.
     */
    private val mListActLifecycleCallbacks = ArrayList<ActivityLifecycleCallbacks>()
    fun addActivityLifecycleCallbacks(callbacks: ActivityLifecycleCallbacks) {
        mListActLifecycleCallbacks.add(callbacks)
    }

    fun removeActivityLifecycleCallbacks(callbacks: ActivityLifecycleCallbacks) {
        mListActLifecycleCallbacks.remove(callbacks)
    }

    fun clearActivityLifecycleCallbacks() {
        mListActLifecycleCallbacks.clear()
    }

    /**
     * Finds this process among the running app processes by its pid; returns null when the service
     * or the list is missing or no entry matches.
     */
    private fun getProcessName(context: Context): String? {
        val manager = context.getSystemService(ACTIVITY_SERVICE) as? ActivityManager ?: return null
        val processes = manager.runningAppProcesses ?: return null
        for (process in processes) {
            if (process.pid == Process.myPid()) {
                return process.processName
            }
        }
        return null
    }

    override fun onCreate() {
        super.onCreate()

        // initAdsApplicationSdk must run first. It sets PurchaseChecker.instance, which initSdkLib
        // dereferences with !!, and mDeviceModel, which initSdkLib reports to AnalyticsLogger.
        initAdsApplicationSdk(this, enableReward)

        initSdkLib(this)
    }

    /**
     * The startsWith check is case sensitive. For example, manufacturer "acme" and model "acme x1"
     * give "Acme X1", while model "X1" gives "Acme X1" by adding the capitalized manufacturer in
     * front of the model as it stands.
     */
    private fun getDeviceName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        return if (model.startsWith(manufacturer)) {
            capitalize(model)
        } else {
            "${capitalize(manufacturer)} ${model}"
        }
    }

    /**
     * Capitalizes the first letter after the start or after whitespace; capitalizeNext stays set
     * across digits and symbols, so "1a b" becomes "1A B".
     */
    private fun capitalize(s: String): String {
        if (TextUtils.isEmpty(s)) {
            return s
        }
        val arr: CharArray = s.toCharArray()
        var capitalizeNext = true
        val phrase = StringBuilder()
        try {
            for (c in arr) {
                if (capitalizeNext && Character.isLetter(c)) {
                    phrase.append(c.uppercaseChar())
                    capitalizeNext = false
                    continue
                } else if (Character.isWhitespace(c)) {
                    capitalizeNext = true
                }
                phrase.append(c)
            }
        } catch (ignored: Exception) {
        }
        return phrase.toString()
    }


    fun showUpdateApp(
        activity: Activity? = null,
        forceUpdate: Boolean,
        directLink: String?,
    ) {
        // Only an AppCompatActivity can host the dialog, because it needs supportFragmentManager,
        // so any other activity is treated as missing.
        var activityShare: AppCompatActivity? =
            if (activity is AppCompatActivity) activity else null
        if (activityShare == null || activityShare.isDestroyed || activityShare.isFinishing) {
            // Falls back to the tracked activity when the given one is missing, destroyed or
            // finishing; a fallback that is not an AppCompatActivity leaves activityShare null.
            val currentActivity = mCurrentActivity?.get()
            if (currentActivity != null) {
                try {
                    if (!currentActivity.isDestroyed && !currentActivity.isFinishing) {
                        activityShare = currentActivity as? AppCompatActivity
                    }
                } catch (ignored: Exception) {
                }
            }
        }

        // Checked again because the fallback can also fail; with no usable activity nothing is
        // shown and nothing is reported.
        if (activityShare != null && !activityShare.isDestroyed && !activityShare.isFinishing) {
            val bundle = Bundle()
            bundle.putBoolean("BaseAds_forceUpdate", forceUpdate)
            // A null link is stored as an empty string, so the dialog always finds the key.
            bundle.putString("BaseAds_directLink", directLink ?: "")
            val dialog = ShareDialogFragment().apply {
                arguments = bundle
            }
            activityShare.supportFragmentManager?.let { dialog.show(it, null) }
        }
    }

    companion object {
        /** The AppLovin start that initSdkLib posts 5000 ms late on the first launch. */
        @JvmStatic
        fun initApplovinDelayed(application: SDKAdsApplication, context: Context) {
            // Calls the same private initApplovin that initSdkLib uses, with the caller's context.
            application.initApplovin(context)
        }
    }
}
