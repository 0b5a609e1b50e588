/*
 * Reads an update rule from the remote config key update_app_config off the main thread and
 * compares its minimum version code with the installed app's version code. When an update is
 * needed and no other ad is showing, it asks the SDK application to show the update prompt, then
 * passes the result to the callback. A missing, blank or unparsable config gives false.
 */
package com.meltato.sdk.common.sdk_ads

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import com.meltato.sdk.common.sdk_ads.model.dto.UpdateAppDto
import com.google.gson.Gson
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class CheckUpdateAppJob(
    private val ads: ConfigAds,
    private val activity: Activity,
    private val callback: ((Boolean) -> Unit)?,
) {

    suspend fun run() {
        var forceUpdateApp = false
        // These are set inside the background block and read after it, so on failure they keep
        // false and an empty link.
        var linkApp = ""

        val needUpdate = withContext(Dispatchers.Default) {
            try {
                val config = ads.mRemoteConfig
                val raw = config?.getString("update_app_config") ?: ""
                if (!raw.isBlank()) {
                    val model = Gson().fromJson(raw, UpdateAppDto::class.java)
                    linkApp = model.directLink

                    try {
                        val context = BaseSdkApplication.context()
                        val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                        forceUpdateApp = model.forceUpdateApp
                        // Example: minVersionCode 12 against installed 10 returns true; 10 against
                        // 10 returns false.
                        val currentPackage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) pInfo.longVersionCode else pInfo.versionCode.toLong()
                        if (model.minVersionCode > currentPackage) {
                            return@withContext true
                        }
                    } catch (e: PackageManager.NameNotFoundException) {
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                // A missing or malformed update config means no update is required
            }
            false
        }

        // An update found while another ad is showing shows no prompt, but the callback still
        // receives true.
        if (needUpdate && (!ads.isAnOtherAdsShowing())) {
            BaseSdkApplication.getSdkApplication().showUpdateApp(activity, forceUpdateApp, linkApp)
        }

        callback?.invoke(needUpdate)
    }
}
