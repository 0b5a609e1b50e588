/*
 * Hosts one ReaderFragment in the frame container and leads the user through storage permission.
 * On Android R and above it opens the all-files access screen. Below R it opens the app settings
 * page or a runtime request. resumeRefreshPending links these requests to onResume, which asks the
 * fragment to re-check storage once the user comes back. setupData chains remote config into a
 * notification setting and schedules a unique periodic WorkManager job from it. A connectivity
 * receiver, registered in setupData and removed in onDestroy, logs an event when the network
 * returns while waitingForNetwork is set.
 */
package com.fendatec.wordoffice.business.main

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf

import app.core.ActivityMainBinding
import app.core.AnalyticsLogger
import app.core.PrefsProvider
import app.core.BaseBindingActivity
import app.core.ReaderFragment
import app.core.RequestSinglePermissionContract
import app.core.MainBackStackListener
import app.core.NotifyScheduler
import app.core.PermissionUtils
import app.core.PreferencesStore

import com.meltato.sdk.common.sdk_ads.BaseSdkApplication
import com.fendatec.wordoffice.service.workmanager.DailyNotifyWorker
import com.fendatec.wordoffice.viewmodel.CustomConfigViewModel
import com.office.word.editer.document.pdf.reader.R

import java.io.File
import java.util.concurrent.TimeUnit

class MainActivity : BaseBindingActivity<ActivityMainBinding>(R.layout.activity_main) {

    private val customConfigViewModel: CustomConfigViewModel by viewModels()
    /**
     * Exposed as a plain field. initViews swaps it for the restored fragment, so callers always
     * reach the fragment actually shown.
     */
    @JvmField var contentFragment: ReaderFragment = ReaderFragment()
    /**
     * When true, the next onResume asks the fragment to re-check storage, then clears the flag.
     */
    @JvmField var resumeRefreshPending = false
    private var waitingForNetwork = false

    override fun initViews() {
        val fragmentTag = ReaderFragment::class.java.name
        val restoredFragment = supportFragmentManager.findFragmentByTag(fragmentTag) as? ReaderFragment
        // After recreation, the FragmentManager has already restored the fragment under this tag,
        // so it is reused instead of the new instance.
        if (restoredFragment != null) contentFragment = restoredFragment
        // The fragment is added only when none exists, which avoids stacking a second copy over
        // the restored one.
        if (supportFragmentManager.findFragmentByTag(fragmentTag) == null) {
            supportFragmentManager.beginTransaction().setCustomAnimations(
                R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left,
                R.anim.slide_out_right
            ).add(R.id.frameContainer, contentFragment, fragmentTag).addToBackStack(fragmentTag)
                .commit()
        }
        // After the permission is granted, the fragment checks storage access again.
        permissionLauncher = registerForActivityResult(RequestSinglePermissionContract()) { res ->
            if (res) {
                contentFragment.checkStoragePermission()
            }
        }
    }

    override fun setupData() {
        val folder = File("${getExternalFilesDir(null)?.path}${File.separator}temp")
        if (folder.exists().not()) folder.mkdirs()
        // File.delete removes a directory only when it is empty, so a temp folder that holds files
        // stays in place.
        File(folder.path).delete()
        // Each remote config emission triggers a fetch of the daily notification setting, which
        // arrives through dailyNotifyLiveData below.
        customConfigViewModel.getCustomRemoteConfig(this).observe(this) {
            customConfigViewModel.getDailyNotification()
        }

        customConfigViewModel.dailyNotifyLiveData.observe(this) {
            if (NotifyScheduler.instance == null) {
                NotifyScheduler.instance = NotifyScheduler()
            }
            if (NotifyScheduler.instance != null) {
                val context: Context = this
                try {
                    if (PrefsProvider.preferencesStore == null) {
                        PrefsProvider.preferencesStore = PreferencesStore()
                    }
                    val appPreferences = PrefsProvider.preferencesStore!!

                    var defaultTitle = context.getString(R.string.convert_document_to_pdf)
                    var defaultContent = context.getString(R.string.notify_convert_1)

                    val notifyContent = it?.notifyContent
                    // The default title and content are kept when the list is null or empty, or
                    // when enable is not true.
                    if (!notifyContent.isNullOrEmpty() && it?.enable == true) {
                        // Pick a random message and put the saved user name in place of "%user"
                        val notifyItem = notifyContent.random()
                        val contentTitle = notifyItem.contentTitle
                        val userNameKey = appPreferences.cloudUserNameKey
                        val preferences = appPreferences.preferences
                        // replace swaps every "%user". The name is the saved user name, or the
                        // buddy string when the preferences or the key are missing. For example,
                        // "Hi %user" with no saved name becomes "Hi " followed by the buddy
                        // string.
                        defaultTitle = contentTitle.replace(
                            "%user",
                            preferences?.getString(userNameKey, null)
                                ?: context.getString(R.string.buddy)
                        )
                        defaultContent = notifyItem.contentText.replace(
                            "%user",
                            preferences?.getString(userNameKey, null)
                                ?: context.getString(R.string.buddy)
                        )
                    }

                    val data = workDataOf("title" to defaultTitle, "content" to defaultContent)

                    // Both values are in hours. With repeat and delay both null, the work runs
                    // every 6 hours, and the first run comes 2 hours after enqueueing.
                    val totalTimeInterval: Long = it?.repeat ?: 6L
                    val workInitDelay = it?.delay ?: 2L
                    val builder = PeriodicWorkRequestBuilder<DailyNotifyWorker>(
                        totalTimeInterval,
                        TimeUnit.HOURS
                    )
                    val dailyNotifyWork = builder
                        .setInitialDelay(workInitDelay, TimeUnit.HOURS)
                        .setInputData(data).build()
                    // With KEEP, an already scheduled job of this name stays as it is. A later
                    // emission with a new title, content or interval does not replace it.
                    WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                        DailyNotifyWorker::class.java.name,
                        ExistingPeriodicWorkPolicy.KEEP,
                        dailyNotifyWork
                    )
                    // The event is logged after every enqueue call, including calls that KEEP
                    // ignores.
                    AnalyticsLogger.logEvent(
                        context,
                        "pre_show",
                        "notify_daily",
                        null,
                    )
                } catch (e: Exception) {
                    // Any failure while building or enqueueing is printed and swallowed, so the
                    // observer stays registered for later emissions.
                    e.printStackTrace()
                }
            }
        }
        registerReceiver(connectivityReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The static reference is set on each creation and cleared in onDestroy.
        instance = this

        supportFragmentManager.addOnBackStackChangedListener(
            MainBackStackListener(this)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(connectivityReceiver)
        // The identity check keeps a newer instance, created before this one is destroyed, from
        // being cleared.
        if (instance === this) instance = null
    }

    private val connectivityReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (waitingForNetwork) {
                // The flag is reset before the check, so at most one event is logged per wait.
                waitingForNetwork = false
                val connectivityManager =
                    context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // activeNetworkInfo is null when there is no default network, which counts as not
                // connected.
                val activeNetwork = connectivityManager.activeNetworkInfo
                val isConnected = activeNetwork != null && activeNetwork.isConnected
                if (isConnected) {
                    AnalyticsLogger.logEvent(
                        this@MainActivity,
                        "turn_on_internet",
                        null,
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        BaseSdkApplication.getInstance().setEnableShowResumeAds(true)
        // The user usually comes back here from a settings screen opened by
        // requestStoragePermission.
        if (resumeRefreshPending) {
            contentFragment.checkStoragePermission()
            resumeRefreshPending = false
        }
    }

    fun requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Opens this app's own all-files access page. If that intent fails to start, the
            // general all-files access list opens instead.
            try {
                val intentAllFile = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                intentAllFile.addCategory("android.intent.category.DEFAULT")
                intentAllFile.data = Uri.parse(String.format("package:%s", packageName))
                startActivityForResult(intentAllFile, 0)
            } catch (e: Exception) {
                val intent1 = Intent()
                intent1.action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
                startActivityForResult(intent1, 0)
            }
            // The result code is not used. Instead, the re-check happens in onResume.
            resumeRefreshPending = true
        } else {
            val permission = arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            val listPermissionsNeeded: MutableList<String> = ArrayList()
            for (p in permission) {
                if (PermissionUtils.isPermissionGranted(this, p)
                        .not()
                ) {
                    listPermissionsNeeded.add(p)
                }
            }
            // If any permission is missing, the app details settings page opens rather than a
            // runtime dialog, and onResume does the re-check.
            if (listPermissionsNeeded.isNotEmpty()) {
                val locationIntent =
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:"+packageName))
                locationIntent.addCategory("android.intent.category.DEFAULT")
                locationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(locationIntent)
                resumeRefreshPending = true
            } else {
                // All permissions are already granted here, so the launcher callback set in
                // initViews runs checkStoragePermission. If initViews has not run, the launcher is
                // null and nothing happens.
                permissionLauncher?.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        }
    }

    override fun onBackPressed() {
        // super is not called, so back handling is left wholly to the fragment, and the activity
        // does not finish here.
        contentFragment.goBack()
    }

    private var permissionLauncher: ActivityResultLauncher<String>? = null

    companion object {
        /**
         * Points to the live activity between onCreate and onDestroy, and is null otherwise.
         */
        @JvmField var instance: MainActivity? = null
    }
}
