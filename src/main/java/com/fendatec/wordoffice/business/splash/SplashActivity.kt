/*
 * Acts as the app's launch screen. It logs where the app was opened from, schedules a periodic
 * notification worker and shows a first-open ad. Once that ad is dismissed or fails, it obtains
 * storage access and then routes. Routing happens in handleExternalIntent, which forwards camera
 * intents, opens an incoming document through openDocumentFile, or falls back to openNextScreen.
 * openNextScreen picks the language, premium or main screen from remote flags and stored
 * preferences. externalIntentHandled keeps routing to a single run, and allFilesAccessRequested
 * lets onResume continue it after the settings page.
 */
package com.fendatec.wordoffice.business.splash

import android.Manifest
import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.net.toUri
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import app.core.ActivitySplashBinding
import app.core.AnalyticsLogger
import app.core.BaseBindingActivity
import app.core.DocumentInfo
import app.core.NotifyScheduler
import app.core.PreferencesStore
import app.core.PrefsProvider
import app.core.PurchaseChecker
import app.core.UriHelper
import app.core.ViewUtils
import app.core.runOnMain
import com.artifex.solib.FileUtils
import com.meltato.sdk.common.sdk_ads.BaseSdkController
import com.meltato.sdk.common.sdk_ads.listener.CommonAdsListenerAdapter
import com.meltato.sdk.common.sdk_ads.model.dto.CommonAdsAction
import com.meltato.sdk.common.sdk_ads.utils.AdsConstant
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.fendatec.editor.activity.DocumentEditorActivity
import com.fendatec.wordoffice.business.camera.CameraActivity
import com.fendatec.wordoffice.business.language.LanguageActivity
import com.fendatec.wordoffice.business.main.MainActivity
import com.fendatec.wordoffice.business.premium.PremiumSplashActivity
import com.fendatec.wordoffice.custom_ads.OfficeConfigAds
import com.fendatec.wordoffice.service.workmanager.FunctionNotifyWorker
import com.fendatec.wordoffice.viewmodel.MyDocumentViewModel
import com.office.word.editer.document.pdf.reader.R
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Silences the lint check that flags activities acting as their own splash screen.
 */
@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseBindingActivity<ActivitySplashBinding>(R.layout.activity_splash) {

    /**
     * Timer returned by showFirstOpenAppAds; onDestroy cancels it so no tick or finish callback
     * arrives after the activity is destroyed.
     */
    private var adTimer: CountDownTimer? = null

    /**
     * Multi-permission launcher used only below Android 11. Its result is never inspected:
     * whatever the user answers, the flow continues with handleExternalIntent. It is unregistered
     * in onDestroy.
     */
    private var permissionLauncher: ActivityResultLauncher<Array<String>>? = null

    /**
     * Set on the first entry into handleExternalIntent and never reset, so only a new activity
     * instance can route again.
     */
    private var externalIntentHandled: Boolean = false

    /**
     * Set just before the all-files-access settings page opens. onResume consumes it once, whether
     * or not access was granted.
     */
    private var allFilesAccessRequested: Boolean = false

    /**
     * Back presses do nothing here, so the splash is left only through the routing below.
     */
    override fun onBackPressed() {}

    /**
     * Legacy storage pair requested through permissionLauncher below Android 11 (API 30); from API
     * 30 on, the all-files-access setting is used instead.
     */
    private val storagePermissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * Used by openDocumentFile to record each document it opens as a recent file.
     */
    private val documentViewModel by viewModels<MyDocumentViewModel>()

    /**
     * Hides the text view for users who bought ad removal, registers the permission launcher, then
     * starts the first-open ad whose dismiss or failure drives the rest of startup.
     * registerForActivityResult must be called before the activity reaches STARTED, so the
     * launcher is created here rather than inside an ad callback.
     */
    override fun initViews() {
        AnalyticsLogger.logEvent(this, "SplashScreen", "start")
        PurchaseChecker.getInstance()
        val removeAds = PurchaseChecker.isPurchased(AdsConstant.keyRemoveAds())
        if (removeAds) binding?.textView?.let { ViewUtils.hide(it) }
        permissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
                // The grant map is ignored; denied permissions still lead to routing.
                handleExternalIntent()
            }

        // The returned timer is kept only so onDestroy can cancel it.
        adTimer =
            BaseSdkController.getInstance().showFirstOpenAppAds(
                this,
                12000,
                object : CommonAdsListenerAdapter() {
                    override fun onAdsDismiss() {
                        // From Android 11 (API 30), storage access comes from the all-files-access
                        // special permission; older versions use the runtime permission dialog.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            Handler(Looper.getMainLooper()).postDelayed({
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                    // If access is already granted, routing starts at once;
                                    // otherwise the settings page opens and routing waits for
                                    // onResume.
                                    if (Environment.isExternalStorageManager()) {
                                        handleExternalIntent()
                                    } else {
                                        val intent = Intent(
                                            Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                                            "package:$packageName".toUri()
                                        )
                                        // This opens the all-files-access settings page for this
                                        // package. The flow goes on to handleExternalIntent in
                                        // onResume when the user returns.
                                        allFilesAccessRequested = true
                                        startActivity(intent)
                                    }
                                }
                            }, 1000)
                        } else {
                            // Below Android 11 the runtime dialog is shown, and the launcher's
                            // callback runs handleExternalIntent.
                            permissionLauncher?.launch(storagePermissions)
                        }
                    }

                    // If the user has neither remove-ads nor purchase, this runs the same
                    // storage-permission flow as onAdsDismiss. Otherwise it runs
                    // handleExternalIntent after 3500 ms without the storage-permission flow.
                    override fun onAdsShowFail() {
                        PurchaseChecker.getInstance()
                        val removeAds = PurchaseChecker.isPurchased(AdsConstant.keyRemoveAds())
                        // Either purchase flag being true skips the permission request and falls
                        // through to the delayed routing below.
                        if (!removeAds) {
                            PurchaseChecker.getInstance()
                            val isPurchase = PurchaseChecker.isPurchased(AdsConstant.keyPurchase())
                            if (!isPurchase) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                            if (Environment.isExternalStorageManager()) {
                                                handleExternalIntent()
                                            } else {
                                                val intent = Intent(
                                                    Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                                                    "package:$packageName".toUri()
                                                )
                                                allFilesAccessRequested = true
                                                startActivity(intent)
                                            }
                                        }
                                    }, 1000)
                                } else {
                                    permissionLauncher?.launch(storagePermissions)
                                }
                                // Returns so that the delayed fallback below is not also scheduled
                                // for non-paying users.
                                return
                            }
                        }
                        // If a permission callback or onResume has already routed, the guard in
                        // handleExternalIntent turns this delayed call into a no-op.
                        Handler(Looper.getMainLooper()).postDelayed({
                            handleExternalIntent()
                        }, 3500)
                    }
                }
            )

        // When the SDK reports its data ready, the title is set to the app name on the UI thread;
        // the null check skips the update if the binding is gone.
        BaseSdkController.getInstance().onDataInitSuccessListener = CommonAdsAction {
            this@SplashActivity.runOnUiThread {
                if (binding != null) {
                    binding?.titleText?.setText(R.string.app_name)
                }
            }
        }
    }

    override fun setupData() {
        // fetchAndActivate completes asynchronously; the complete listener fires on success or
        // failure, and in both cases it hands the config to OfficeConfigAds on an IO coroutine.
        val configImpl = Firebase.remoteConfig
        configImpl.fetchAndActivate()
            .addOnCompleteListener {
                // This scope is not tied to the activity, so the work can go on after the splash
                // finishes.
                CoroutineScope(Dispatchers.IO).launch {
                    OfficeConfigAds.Companion(null).getInstance().getCustomRemoteConfig(configImpl)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The open source is logged before super.onCreate, from the key_from extra. Example:
        // "external" with data path /mail/a@b/x.docx contains '@' and is logged as email; a
        // missing extra is logged as icon.
        val from = intent.getStringExtra("key_from")
        when (from) {
            "notify" -> {
                AnalyticsLogger.logOpenSource(activity = this, source = "notify")
            }

            "shortcut" -> {
                AnalyticsLogger.logOpenSource(activity = this, source = "shortcut")
            }

            "external" -> {
                val isEmail: Boolean = intent?.data?.path?.contains("@") == true
                if (isEmail) {
                    AnalyticsLogger.logOpenSource(activity = this, source = "email")
                } else {
                    AnalyticsLogger.logOpenSource(activity = this, source = "external")
                }
            }

            else -> {
                AnalyticsLogger.logOpenSource(activity = this, source = "icon")
            }
        }
        super.onCreate(savedInstanceState)
        // Creates the shared NotifyScheduler on first launch, so the let block below always runs.
        if (NotifyScheduler.instance == null) {
            NotifyScheduler.instance = NotifyScheduler()
        }
        NotifyScheduler.instance?.let {
            try {
                val data: Data = Data.Builder().build()

                // Repeats every 6 hours, with the first run 2 hours after enqueueing.
                val requestBuilder =
                    PeriodicWorkRequest.Builder(
                        FunctionNotifyWorker::class.java,
                        6,
                        TimeUnit.HOURS
                    )
                requestBuilder.setInputData(data)
                requestBuilder.setInitialDelay(2, TimeUnit.HOURS)
                val build = requestBuilder.build()
                // The unique name plus KEEP means later launches leave an already scheduled worker
                // untouched, instead of restarting its 2-hour delay.
                WorkManager.getInstance(this).enqueueUniquePeriodicWork(FunctionNotifyWorker::class.java.name, ExistingPeriodicWorkPolicy.KEEP, build)
                AnalyticsLogger.logEvent(this, "pre_show", "notify_daily", null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer is cancelled and the launcher unregistered so neither calls back into a
        // destroyed activity.
        adTimer?.cancel()
        permissionLauncher?.let {
            it.unregister()
        }
    }

    override fun onResume() {
        super.onResume()
        if (allFilesAccessRequested) {
            // Cleared before routing so a later resume does not route again.
            allFilesAccessRequested = false
            handleExternalIntent()
        }
    }

    /**
     * Chooses the first screen after the splash from two entries in the SDK's mOtherConfig map.
     * Language selection comes first, while first_language is true and no language has been saved.
     * Premium follows when first_premium is true and nothing is purchased, and MainActivity
     * otherwise. The == true tests make a missing or non-boolean entry count as false.
     */
    fun openNextScreen() {
        // PreferencesStore is created on first need, so the !! below cannot fail.
        if (PrefsProvider.preferencesStore == null) {
            PrefsProvider.preferencesStore = PreferencesStore()
        }
        val preferencesStore = PrefsProvider.preferencesStore!!

        val isFirstLanguage = BaseSdkController.getInstance().mOtherConfig["first_language"]
        val isFirstPremium = BaseSdkController.getInstance().mOtherConfig["first_premium"]

        // The language screen is shown until the user has picked a language once
        if (isFirstLanguage == true &&
            preferencesStore.preferences?.getBoolean(preferencesStore.splashLanguageSelectedKey, false) != true
        ) {
            // Reuses the splash's own intent, keeping its extras and data, but retargets it to
            // LanguageActivity.
            intent.setClassName(this, LanguageActivity::class.java.name)
            intent.addFlags(FLAG_ACTIVITY_CLEAR_TOP or FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
            return
        } else {
            if (isFirstPremium == true) {
                PurchaseChecker.getInstance()
                val purchaseState = PurchaseChecker.isPurchased(AdsConstant.keyPurchase())
                // Only users without the purchase key see the premium screen, tagged with
                // main_start_app as its origin; the splash then finishes.
                if (!purchaseState) {
                    val premiumIntent = Intent(this, PremiumSplashActivity::class.java)
                    premiumIntent.putExtra("PremiumFrom", "main_start_app")
                    startActivity(premiumIntent)
                    finish()
                    return
                }
            }
            // Reached when neither the language nor the premium branch applies.
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(FLAG_ACTIVITY_CLEAR_TOP or FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            runOnMain()
        }
    }

    /**
     * Opens the file at result in DocumentEditorActivity and records it as recent. For
     * external_signature it builds an ACTION_VIEW intent with a file Uri, open_type read and the
     * signature flag; other origins go through openWithDefaults with the origin string and 4.
     */
    fun openDocumentFile(result: String, from: String) {
        val destinationFile = File(result)
        if (from == "external_signature") {
            val openFileUri = Uri.fromFile(destinationFile)
            val intent = Intent(this, DocumentEditorActivity::class.java)
            intent.action = Intent.ACTION_VIEW
            intent.data = openFileUri
            intent.putExtra("open_type", "read")
            intent.putExtra("open_document_from", from)
            intent.putExtra("open_document_signature", true)
            startActivity(intent)
        } else {
            DocumentEditorActivity.ActivityLauncher.openWithDefaults(this, destinationFile, from, 4)
        }
        // The recent entry stores the full path and the file's last name segment.
        documentViewModel.addRecentFile(DocumentInfo(result, destinationFile.name))
        runOnMain()
    }

    /**
     * Routes on the intent's data and key_from. With a data path, camera origins go to
     * CameraActivity and unknown origins to openNextScreen. File origins are resolved to a local
     * path by trying, in order, the raw path, UriHelper, export of a content Uri and a copy into
     * temp. Without data, every origin reaches openNextScreen, and only the logged event differs.
     */
    fun handleExternalIntent() {
        // This guard makes the flow run once per activity, though it is reached from the
        // permission callback, the ad callbacks and onResume. Any later call returns at once.
        if (externalIntentHandled) return
        externalIntentHandled = true
        if (intent?.data != null && intent?.data?.path != null) {
            // A missing extra becomes an empty string, which lands in the else branch.
            val from = intent.getStringExtra("key_from") ?: ""
            when (from) {
                "external" -> {
                    val isEmail: Boolean = intent?.data?.path?.contains("@") == true
                    if (isEmail) {
                        AnalyticsLogger.logEvent(this, "SplashScreen", "start_flow_email")
                    } else {
                        AnalyticsLogger.logEvent(this, "SplashScreen", "start_flow_file_mng")
                    }
                }

                "external_signature" -> {
                }

                "notify" -> {
                    AnalyticsLogger.logEvent(this, "SplashScreen", "start_flow_notify")
                }

                "shortcut" -> {
                    AnalyticsLogger.logEvent(this, "SplashScreen", "start_flow_shortcut")
                }

                "external_text_recognize" -> {
                    // Both camera origins pass the incoming Uri through as data and log the same
                    // scanner event; only action_key differs.
                    val cameraIntent = Intent(this, CameraActivity::class.java)
                    cameraIntent.putExtra("action_key", "text_recognize")
                    cameraIntent.data = intent?.data
                    startActivity(cameraIntent)
                    AnalyticsLogger.logEvent(this, "SplashScreen", "start_flow_scanner")
                    runOnMain()
                    return
                }

                "external_scanner" -> {
                    val cameraIntent = Intent(this, CameraActivity::class.java)
                    cameraIntent.putExtra("action_key", "scanner")
                    cameraIntent.data = intent?.data
                    startActivity(cameraIntent)
                    AnalyticsLogger.logEvent(this, "SplashScreen", "start_flow_scanner")
                    runOnMain()
                    return
                }

                else -> {
                    // Any other origin ignores the data and goes to the normal next screen.
                    AnalyticsLogger.logEvent(this, "SplashScreen", "start_flow_icon")
                    openNextScreen()
                    return
                }
            }
            var path = intent?.data?.path
            val file = File(path ?: "")
            if (file.exists()) {
                path = file.path
                path?.let {
                    // The origin is narrowed to external_signature or external, so notify and
                    // shortcut opens are recorded as external here.
                    openDocumentFile(it, if (from == "external_signature") from else "external")
                }
                return
            }

            // Step two resolves the Uri to a path through UriHelper and opens it if that file
            // exists.
            val uriPath = UriHelper.getFilePath(this, intent?.data) ?: ""
            if (File(uriPath).exists()) {
                openDocumentFile(uriPath, "external")
                return
            }

            // Step three, for content Uris only, exports the Uri through FileUtils and opens the
            // resulting path if it exists. A null data Uri returns from the whole method.
            if (intent.data?.scheme?.equals(ContentResolver.SCHEME_CONTENT, ignoreCase = true) == true) {
                val displayName = FileUtils.exportContentUri(this, intent?.data ?: return)
                if (File(displayName).exists()) {
                    openDocumentFile(displayName, "external")
                    return
                }
            }

            val data = intent.data
            // Last resort. It opens a known path directly, or else copies the stream into
            // <external files>/temp/<name> and opens the copy. With neither a path nor a name, it
            // falls back to openNextScreen. Unlike step one, it passes the raw origin on.
            fun openSharedFileWithName(filename: String?, filepath: String?) {
                if (!filepath.isNullOrEmpty()) {
                    openDocumentFile(filepath, from)
                } else {
                    if (filename.isNullOrEmpty()) {
                        openNextScreen()
                        return
                    }
                    // Copy the shared content into the app's temp folder
                    var result: String = "${
                        this.getExternalFilesDir(null)?.path + (File.separator + "temp")
                    }".let {
                        // The temp folder is created if needed. File(filename).name keeps only the
                        // last segment, so dir/x.pdf becomes temp/x.pdf.
                        val temp = File(it)
                        if (!temp.exists()) {
                            temp.mkdirs()
                        }
                        temp.path
                    } + File.separatorChar + File(filename).name
                    val uri: Uri? = intent.data
                    if (uri != null) {
                        if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
                            try {
                                val input = BufferedInputStream(contentResolver.openInputStream(uri))
                                input.use { input ->
                                    val output = BufferedOutputStream(result.let {
                                        // false selects overwrite mode, so an earlier copy with
                                        // the same name is replaced.
                                        FileOutputStream(
                                            it, false
                                        )
                                    })
                                    output.use { output ->
                                        val bytes = ByteArray(1024)
                                        // Copies in 1024-byte chunks until read returns -1; use
                                        // closes both streams even when an exception is thrown.
                                        var count = input.read(bytes)
                                        while (count != -1) {
                                            output.write(bytes, 0, count)
                                            count = input.read(bytes)
                                        }
                                    }
                                }
                            } catch (e: java.lang.Exception) {
                                // A failed copy abandons the document and goes on to the normal
                                // next screen.
                                e.printStackTrace()
                                openNextScreen()
                                return
                            }
                        }
                    }

                    // The result path is opened even when the Uri was not a content Uri. In that
                    // case the file may be absent.
                    openDocumentFile(result, from)
                }
            }
            if (data != null) {
                // Failures from the name and path lookups, or from opening, are caught. The helper
                // then reruns with nulls, which leads to openNextScreen.
                val result = runCatching {
                    val filename = FileUtils.fileNameFromUri(applicationContext, data)
                    val filepath = FileUtils.getFilePathFromContentUri(applicationContext, data)
                    openSharedFileWithName(filename, filepath)
                }
                if (result.isFailure) {
                    openSharedFileWithName(null, null)
                }
            } else {
                openSharedFileWithName(null, null)
                return
            }
            return
        } else {
            // Without data, notify launches log start_flow_notify as the open source and all
            // others log the icon event; both go to openNextScreen.
            val from = intent.getStringExtra("key_from")
            if (from == "notify") {
                AnalyticsLogger.logOpenSource(activity = this, source = "start_flow_notify")
                openNextScreen()
            } else {
                AnalyticsLogger.logEvent(this, "SplashScreen", "start_flow_icon")
                openNextScreen()
            }
        }
    }
}
