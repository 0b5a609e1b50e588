/*
 * Gathers small Android helpers for the ads layer: storage-permission checks, dp-to-pixel
 * conversion, network classification, ad gating on purchase flags, store, browser, share and
 * feedback intents, and a few string and date parsers. The object keeps no mutable state, so
 * results depend only on the arguments, system services, default SharedPreferences and
 * PurchaseChecker at call time. Network classification goes through isInternetAvailable, which on
 * API 29 and up reads NetworkCapabilities and TelephonyManager and below that uses
 * sdkNetworkTypeBelowQ on the older NetworkInfo API. Ad gating combines BaseSdkApplication's
 * connectivity answer with the remove-ads and purchase keys from AdsConstant, so checkHasLoadAds
 * is stricter than checkHasShowAds.
 */
package com.meltato.sdk.common.sdk_ads.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.preference.PreferenceManager
import android.telephony.TelephonyManager
import android.util.Base64
import android.util.Log
import android.util.TypedValue
import android.widget.Toast

import androidx.core.content.ContextCompat

import app.core.PurchaseChecker

import com.meltato.sdk.common.sdk_ads.BaseSdkApplication
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName
import com.meltato.sdk.common.sdk_ads.model.dto.SDKNetworkType
import com.google.firebase.analytics.FirebaseAnalytics
import com.office.word.editer.document.pdf.reader.R

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.nio.charset.StandardCharsets

object UtilsAds {

    /**
     * Opens this app's Play Store web page. Unlike openStore, it adds no FLAG_ACTIVITY_NEW_TASK
     * and catches nothing, so a missing handler or a non-Activity context surfaces as an exception
     * to the caller.
     */
    @JvmStatic
    @SuppressLint("QueryPermissionsNeeded")
    fun rateApp(mContext: Context) {
        mContext.startActivity(
                Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + mContext.packageName)
                )
        )
    }


    /**
     * Returns true when read access is denied. Otherwise it returns true only when write access is
     * also denied and the device either runs below API 30 or lacks all-files access. Example: API
     * 33, read granted, write denied, no all-files access gives true. A null context gives false.
     */
    fun isPermissionStorageNormalDisable(context: Context?): Boolean {
        if (context == null) return false
        val checkDisablePermissionRead =
            (PackageManager.PERMISSION_DENIED == ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ))
        if (checkDisablePermissionRead) return true
        // The SDK check comes before isExternalStorageManager so that API-30-only call is never
        // reached on older devices.
        val checkDisablePermissionWrite =
            (PackageManager.PERMISSION_DENIED == ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) && (Build.VERSION.SDK_INT < Build.VERSION_CODES.R || !Environment.isExternalStorageManager()))

        return checkDisablePermissionWrite

    }

    /**
     * Like isPermissionStorageNormalDisable, but on API 30 and above all-files access overrides a
     * denied read permission, and the write permission is ignored there. A null context gives
     * false.
     */
    fun isPermissionStorageDisable(context: Context?): Boolean {
        if (context == null) return false
        val checkDisablePermissionRead =
            (PackageManager.PERMISSION_DENIED == ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ))
        // SDK_INT > Q means API 30 or newer, where isExternalStorageManager is available.
        return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            if (Environment.isExternalStorageManager()) {
                false
            } else {
                checkDisablePermissionRead
            }
        } else {
            // In this branch SDK_INT is at most 29, so the SDK clause is always true and
            // isExternalStorageManager is never evaluated.
            checkDisablePermissionRead || (PackageManager.PERMISSION_DENIED == ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) && (Build.VERSION.SDK_INT < Build.VERSION_CODES.R || !Environment.isExternalStorageManager()))
        }
    }


    /**
     * Scales dp by the display density and truncates toward zero. For example, 10 dp at density
     * 2.625 gives 26.25, which becomes 26. Any failure returns 0.
     */
    fun dpToPx(dp: Int, context: Context): Int {
        var size = 0
        try {
            size = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    dp.toFloat(),
                    context.resources.displayMetrics
            ).toInt()
        } catch (_: Exception) {
        }
        return size
    }


    /**
     * Float overload with the same truncation. For example, 1.5 dp at density 3.0 gives 4.5, which
     * becomes 4. Failures return 0.
     */
    fun dpToPx(dp: Float, context: Context): Int {
        var size = 0
        try {
            size = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    dp,
                    context.resources.displayMetrics
            ).toInt()
        } catch (_: Exception) {
        }
        return size
    }


    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context launch the viewer. A null context is a
     * no-op, and every exception, including a missing handler, is swallowed.
     */
    @SuppressLint("ObsoleteSdkInt")
    fun openBrowser(context: Context?, url: String?) {
        if (context == null) return
        try {
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
        }
    }

    /**
     * Same launch rules as openBrowser. A null packageName is written into the URL as the text
     * "null" by the string template.
     */
    fun openStore(context: Context?, packageName: String?) {
        if (context == null) return
        try {
            val uri = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
        }
    }

    /**
     * Classifies through the deprecated NetworkInfo API. A null manager or no active network gives
     * NotConnect. Mobile subtypes map to a generation; for example, TYPE_MOBILE with HSPA gives
     * TypeMobile3G and IWLAN counts as 4G. Connection types other than wifi, ethernet and mobile
     * give TypeOther.
     */
    private fun sdkNetworkTypeBelowQ(connectivityManager: ConnectivityManager?): SDKNetworkType {
        val activeNetworkInfo = connectivityManager?.activeNetworkInfo
        val connectionType = activeNetworkInfo?.type
        if (connectionType == null) {
            return SDKNetworkType.NotConnect
        }
        if (connectionType == ConnectivityManager.TYPE_WIFI) {
            return SDKNetworkType.TypeWifi
        }
        if (connectionType == ConnectivityManager.TYPE_ETHERNET) {
            return SDKNetworkType.TypeEthernet
        }
        if (connectionType == ConnectivityManager.TYPE_MOBILE) {
            return when (activeNetworkInfo?.subtype) {
                TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_GSM -> SDKNetworkType.TypeMobile2G
                TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSPAP, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_TD_SCDMA -> SDKNetworkType.TypeMobile3G
                TelephonyManager.NETWORK_TYPE_LTE, TelephonyManager.NETWORK_TYPE_IWLAN -> SDKNetworkType.TypeMobile4G
                TelephonyManager.NETWORK_TYPE_NR -> SDKNetworkType.TypeMobile5G
                else -> SDKNetworkType.TypeMobileOther
            }
        }
        return SDKNetworkType.TypeOther
    }

    /**
     * The order of checks matters: cellular, then wifi, then ethernet. On API 29 and up, a network
     * with none of these transports gives NotConnect, while the legacy path would give TypeOther.
     * Any exception in the outer block also yields NotConnect.
     */
    @SuppressLint("MissingPermission")
    fun isInternetAvailable(context: Context?): SDKNetworkType {
        try {
            if (context == null) {
                return SDKNetworkType.NotConnect
            }
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                return sdkNetworkTypeBelowQ(connectivityManager)
            } else {
                val network: Network? = connectivityManager?.activeNetwork
                val nw = connectivityManager?.getNetworkCapabilities(network)
                if (nw != null) {
                    if (nw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        val mNetworkType =
                            context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
                        // A null TelephonyManager falls to else and gives TypeMobileOther. If
                        // reading dataNetworkType throws, the legacy NetworkInfo path is tried,
                        // and TypeMobileAndroidQ is returned only when that also throws.
                        try {
                            return when (mNetworkType?.dataNetworkType) {
                                TelephonyManager.NETWORK_TYPE_GSM, TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE -> SDKNetworkType.TypeMobile2G
                                TelephonyManager.NETWORK_TYPE_TD_SCDMA, TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_HSPAP -> SDKNetworkType.TypeMobile3G
                                TelephonyManager.NETWORK_TYPE_IWLAN, TelephonyManager.NETWORK_TYPE_LTE -> SDKNetworkType.TypeMobile4G
                                TelephonyManager.NETWORK_TYPE_NR -> SDKNetworkType.TypeMobile5G
                                else -> SDKNetworkType.TypeMobileOther
                            }
                        } catch (e: Exception) {
                            return try {
                                sdkNetworkTypeBelowQ(connectivityManager)
                            } catch (_: Exception) {
                                SDKNetworkType.TypeMobileAndroidQ
                            }
                        }
                    }

                    // Cellular networks have already returned above, so wifi and ethernet are
                    // checked only for non-cellular transports.
                    if (nw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        return SDKNetworkType.TypeWifi
                    }

                    if (nw.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                        return SDKNetworkType.TypeEthernet
                    }

                }
            }
            return SDKNetworkType.NotConnect
        } catch (e: Exception) {
            return SDKNetworkType.NotConnect
        }
    }


    /**
     * Reports true when the active network's downstream bandwidth, integer-divided to Mbps, is at
     * least 5. For example, 4800 kbps gives 4 and returns false, while 5000 kbps gives 5 and
     * returns true. A null context, missing capabilities or API below 23 leave the speed at 0 and
     * return false. An exception outside runCatching returns true.
     */
    fun isNetworkFast(context: Context?): Boolean {
        try {
            val cm =
                context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            var downSpeed = 0
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val nc: NetworkCapabilities? = cm?.getNetworkCapabilities(cm.activeNetwork)
                kotlin.runCatching {
                    downSpeed = (nc?.linkDownstreamBandwidthKbps ?: 0) / 1000
                }.onFailure {
                    downSpeed = 0
                }
            }
            if (downSpeed < 5) {
                return false
            }
        } catch (_: Exception) {
            return true
        }
        return true
    }


    /**
     * Returns the app's enabled flag, so an installed but disabled package gives false, as does an
     * unknown one. A null packageName throws at !! and is not caught here.
     */
    fun isPackageInstalled(packageName: String?, packageManager: PackageManager): Boolean {
        return try {
            val applicationInfo = packageManager.getApplicationInfo(packageName!!, 0)
            applicationInfo.enabled
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Matches by fully qualified class name against the running-services list and logs the outcome
     * under the tag "isMyServiceRunning?".
     */
    @Suppress("DEPRECATION")
    fun isMyServiceRunning(serviceClass: Class<*>, mContext: Context): Boolean {
        val manager = mContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                Log.i("isMyServiceRunning?", "true")
                return true
            }
        }
        Log.i("isMyServiceRunning?", "false")
        return false
    }

    /**
     * Besides returning memory figures, this records the total RAM in bytes as the Firebase user
     * property total_ram. With a null context, no lookup or logging happens and an unfilled
     * MemoryInfo with zero fields is returned. Null is returned only when an exception occurs.
     */
    fun getMemoryDetail(context: Context?): ActivityManager.MemoryInfo? {
        var memoryInfo: ActivityManager.MemoryInfo? = null
        try {
            val activityManager =
                context?.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            val info = ActivityManager.MemoryInfo()
            activityManager?.getMemoryInfo(info)
            if (context != null) {
                FirebaseAnalytics.getInstance(context).setUserProperty("total_ram", info.totalMem.toString())
            }
            memoryInfo = info
        } catch (_: Exception) {
        }
        return memoryInfo
    }

    /**
     * Runs its body once per install. The first call sets FIRST_ADS to false and, if the device
     * language starts with "vi" (case-insensitive), stores "vi" under KEY_LANGUAGE. For any other
     * language, KEY_LANGUAGE is left untouched. commit writes synchronously, so a read right after
     * sees the cleared flag.
     */
    fun setLanguageAds(context: Context?) {
        val pref = PreferenceManager.getDefaultSharedPreferences(context)
        if (pref.getBoolean(FIRST_ADS, true)) {
            // Get the current language
            val currentLanguage = Locale.getDefault().language

            val pref = PreferenceManager.getDefaultSharedPreferences(context)

            val language = pref.getString(KEY_LANGUAGE, "en")
            val editor: SharedPreferences.Editor =
                PreferenceManager.getDefaultSharedPreferences(context).edit()
            editor.putBoolean(FIRST_ADS, false)
            if (currentLanguage.startsWith("vi", true)) {
                editor.putString(KEY_LANGUAGE, "vi")
            }
            editor.commit()
        }
    }

    /**
     * Ads load only when there is a context, the application reports connectivity, and neither the
     * remove-ads nor the purchase flag is set.
     */
    fun checkHasLoadAds(context: Context?): Boolean {
        if (context == null) {
            return false
        }
        if (!isConnectionAvailable(context)) {
            return false
        }
        if (PurchaseChecker.getBoolean(AdsConstant.keyRemoveAds()) || PurchaseChecker.getBoolean(AdsConstant.keyPurchase())) {
            return false
        }
        return true
    }

    /**
     * Returns the connectivity state held by the BaseSdkApplication singleton rather than querying
     * the system here.
     */
    @JvmStatic
    fun isConnectionAvailable(context: Context?): Boolean {
        return BaseSdkApplication.getInstance().isInternetAvailable()
    }

    /**
     * Same purchase gate as checkHasLoadAds but without the connectivity check, so it can return
     * true while offline.
     */
    fun checkHasShowAds(context: Context?): Boolean {
        if (context == null) {
            return false
        }
        if (PurchaseChecker.getBoolean(AdsConstant.keyRemoveAds()) || PurchaseChecker.getBoolean(AdsConstant.keyPurchase())) {
            return false
        }
        return true
    }

    /**
     * Toast display expects a thread with a Looper, normally the main thread.
     */
    fun showToastShort(context: Context?, message: String?) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    fun showToastLong(context: Context?, message: String?) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }


    /**
     * Parses text shaped like "en:Hello,,vi:Chao". For key "vi", splitting on "vi:" gives
     * ["en:Hello,,", "Chao"], and the part before the next ",," is "Chao". If the key is absent,
     * "en:" is tried instead. If neither marker is present, the whole text is returned unchanged.
     */
    fun getTextLanguage(mText: String, key: String): String {
        var list = mText.split("$key:")
        if (list.size == 1) {
            list = mText.split("en:")
        }
        return if (list.size == 1) {
            list[0]
        } else {
            list[1].split(",,")[0]
        }
    }

    /**
     * Decodes Base64 with default flags and reads the bytes as UTF-8. Malformed input is caught,
     * and the initial result is returned instead.
     */
    fun decodeJson(base64: String): String {
        var result = ""
        try {
            val bytes = Base64.decode(base64, Base64.DEFAULT)
            result = String(bytes, StandardCharsets.UTF_8)
        } catch (_: Exception) {
        }
        return result
    }

    /**
     * Parses with the server format from AdsConstant in the default locale. An unparseable string
     * yields the current time rather than an error.
     */
    fun stringToDate(date: String): Date {
        return try {
            SimpleDateFormat(AdsConstant.formatDateServer(), Locale.getDefault()).parse(date) ?: Date()
        } catch (_: Exception) {
            Date()
        }
    }


    /**
     * Sends a plain-text share with the Play Store link. There is no chooser, no NEW_TASK flag and
     * no catch, so the caller must pass an Activity context able to handle ACTION_SEND.
     */
    fun shareApp(context: Context) {
        val packageName = context.packageName
        val myIntent = Intent()
        myIntent.action = (Intent.ACTION_SEND)
        myIntent.putExtra(
                Intent.EXTRA_TEXT,
                "Check out the App at: https://play.google.com/store/apps/details?id=$packageName"
        )
        myIntent.type = "text/plain"
        context.startActivity(myIntent)
    }

    /**
     * Opens a market: publisher search. Without an app handling that scheme,
     * ActivityNotFoundException reaches the caller.
     */
    fun openMoreApp(mContext: Context, mStore: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("market://search?q=pub:$mStore")
        mContext.startActivity(intent)
    }

    /**
     * Wraps the send intent in a chooser. A device with no matching app shows a short toast
     * instead of crashing.
     */
    @JvmStatic
    fun sendFeedBack(mContext: Context, mEmail: String, subject: String?) {
        val emails = arrayOf(mEmail)
        val intent = Intent(Intent.ACTION_SEND)
        intent.data = Uri.parse("mailto:")
        intent.type = "message/rfc822"
        intent.putExtra(Intent.EXTRA_EMAIL, emails)
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.putExtra(Intent.EXTRA_TEXT, "Enter your FeedBack")
        try {
            mContext.startActivity(Intent.createChooser(intent, "Send FeedBack..."))
        } catch (e: ActivityNotFoundException) {
            showToastShort(mContext, "There is no email client installed.")
        }
    }

    /**
     * Launches the intent from createEmailIntent with NEW_TASK so that any context can start it.
     */
    @SuppressLint("PrivateResource")
    fun sendFeedBack(context: Context, appName: String) {
        val emailIntent = createEmailIntent(context, appName)
        context.startActivity(emailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /**
     * Builds a mailto ACTION_SENDTO intent whose recipient comes from R.string.email_feedback. The
     * subject and body are URI-encoded, and the body carries the device model, API level, OS
     * release and app version. If no installed app resolves it, an ACTION_SEND text/plain chooser
     * with the same fields is returned instead.
     */
    @SuppressLint("QueryPermissionsNeeded")
    fun createEmailIntent(context: Context, appName: String): Intent {
        val emailString = context.getString(R.string.email_feedback)
        val androidVersion = Build.VERSION.RELEASE
        val apiLevel = Build.VERSION.SDK_INT
        val device = Build.MODEL
        // When the package lookup fails, versionName is null and appears as "null" in the message
        // body.
        var versionName = context.packageManager?.let {
            try {
                it.getPackageInfo(context.packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                null

            }
        }?.versionName

        val subjectString = "$appName feedback:"
        val usernameString = "customer"
        // trimIndent strips the shared leading indentation so the body starts at column zero.
        val messageString = """
    --------------------
    Device information:
    
    Phone name: $device
    API Level: $apiLevel
    Version: $androidVersion
    App version: $versionName
    Username: $usernameString
    --------------------
    
    Content: 
    
    """.trimIndent()

        val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse(
                    "mailto:"
                            + Uri.encode(emailString)
                            + "?subject="
                            + Uri.encode(subjectString)
                            + "&body="
                            + Uri.encode(messageString)
            )
        }

        val resolveActivityList: MutableList<ResolveInfo> =
            context.packageManager?.queryIntentActivities(emailIntent, 0) ?: mutableListOf()
        if (resolveActivityList.isEmpty()) {
            return Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_EMAIL, arrayOf(emailString))
                putExtra(Intent.EXTRA_SUBJECT, subjectString)
                putExtra(Intent.EXTRA_TEXT, messageString)
            }.run {
                Intent.createChooser(this, "Send feedback for developer")
            }
        } else {
            return emailIntent
        }
    }

    /**
     * Looks up a layout resource by name in this package. It returns 0 when the name is unknown or
     * the context is null.
     */
    @Suppress("DEPRECATION")
    fun getLayoutId(context: Context?, layout: String): Int {
        if (context == null) {
            return 0
        }
        return context.resources.getIdentifier(layout, "layout", context.packageName);
    }

    /**
     * Reads a flag stored in PurchaseChecker under a key private to this object.
     */
    fun isDisablePremium(): Boolean {
        return PurchaseChecker.getBoolean(DISABLE_PREMIUM)
    }

    fun isDisableShowFirstAds(): Boolean {
        return PurchaseChecker.getBoolean(DISABLE_SHOW_FIRST_ADS)
    }


    /**
     * Matches the string exactly against each enum value. Any unmatched string falls back to
     * AD_MOB.
     */
    fun mapAdsName(adsName: String): AdsName {
        return when (adsName) {
            AdsName.AD_MAX.value -> AdsName.AD_MAX
            AdsName.AD_FAN.value -> AdsName.AD_FAN
            AdsName.AD_IRON.value -> AdsName.AD_IRON
            AdsName.AD_MANAGER.value -> AdsName.AD_MANAGER
            else -> {
                AdsName.AD_MOB
            }
        }
    }

    /**
     * Same purchase test as checkHasShowAds without needing a context: either the remove-ads or
     * the purchase flag counts.
     */
    fun checkIsPurchase(): Boolean {
        return if (PurchaseChecker.getBoolean(AdsConstant.keyRemoveAds()) || PurchaseChecker.getBoolean(
                    AdsConstant.keyPurchase()
                )
        ) {
            true
        } else {
            false
        }
    }

    /**
     * Checks only the purchase key, so a user with remove-ads alone gets false here.
     */
    fun checkIsSubscribe(): Boolean {
        return if (PurchaseChecker.getBoolean(AdsConstant.keyPurchase())) {
            true
        } else {
            false
        }
    }

    /**
     * KEY_LANGUAGE and FIRST_ADS are keys in the default SharedPreferences, and the other two are
     * PurchaseChecker keys. Changing any of these strings orphans the values already stored under
     * them.
     */
    private const val KEY_LANGUAGE = "lgAds"
    private const val FIRST_ADS = "Frist_ads"
    private const val DISABLE_PREMIUM = "ADS_KEY_DISABLE_PREMIUM"
    private const val DISABLE_SHOW_FIRST_ADS = "ADS_KEY_DISABLE_SHOW_FIRST_ADS"
}
