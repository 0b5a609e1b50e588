/*
 * Posts a notification about one of the user's files picked at random: the last modified, a large
 * file, the last opened or the last downloaded, with each path read from the shared
 * PreferencesStore. doWork first lets fillFileNotification set the title, text, file URI and
 * sub-type, and only then wraps the intent in the tap PendingIntent. When the stored path names no
 * existing file, fillFileDefaultNotification supplies generic text instead. Channel setup, the
 * shared notification id and the background-only posting follow the daily worker, with analytics
 * logged under notify_file.
 */
package com.fendatec.wordoffice.service.workmanager

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.core.AnalyticsLogger
import app.core.PrefsProvider
import app.core.PreferencesStore
import app.core.AppHelper
import com.fendatec.wordoffice.business.OfficeApp
import com.fendatec.wordoffice.business.splash.SplashNotifyActivity
import com.office.word.editer.document.pdf.reader.R
import java.io.File
import java.util.Random

class FileNotifyWorker(val context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        try {
            val notifyContentIntent: PendingIntent
            val intent = Intent(context, SplashNotifyActivity::class.java)
            intent.putExtra("key_notify_type", "notify_file")
            val notiBuilder = NotificationCompat.Builder(context, "com.word.editor.channel.worker")
            // This call changes both the builder and the intent. It must run before
            // PendingIntent.getActivity below, which captures the intent's data and extras at that
            // moment.
            fillFileNotification(intent, notiBuilder)
            // The file URI set by the fill step takes part in PendingIntent matching. Different
            // files under request code 8998 therefore get separate PendingIntents, while the
            // default case has no data and shares one whose extras FLAG_UPDATE_CURRENT overwrites.
            notifyContentIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PendingIntent.getActivity(context, 8998, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            } else {
                PendingIntent.getActivity(context, 8998, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            }
            notiBuilder.setContentIntent(notifyContentIntent) // Set the intent that fires when the user taps the notification.
            val notification = notiBuilder.build()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notiBuilder.setChannelId("com.word.editor.channel.worker")
            }
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Recreating a channel that already exists keeps any importance the user changed and
            // only updates its name and description. Running this on every run therefore does not
            // reset user settings.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val importance = NotificationManager.IMPORTANCE_HIGH
                val channel = NotificationChannel("com.word.editor.channel.worker", "Word Office 2.0 Channel", importance)
                channel.setShowBadge(true)
                channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                channel.description = "NOTIFY_REMIND_RECENT"
                notificationManager.createNotificationChannel(channel)
            }
            // This is the same background-only rule and shared id 2000 as the other workers. In
            // the foreground the prepared content is discarded and show_cancel is logged.
            if (OfficeApp.helper.getInstance().inBackground) {
                notificationManager.notify(2000, notification)
                AnalyticsLogger.logEvent(context, "show_success", "notify_file", null)
                return Result.success()
            } else {
                AnalyticsLogger.logEvent(context, "show_cancel", "notify_file", null)
                return Result.failure()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AnalyticsLogger.logEvent(context, "show_fail", "notify_file", null)
            return Result.failure()
        }
    }

    /**
     * Each file case first checks that its stored path exists. If it does not, the case hands over
     * to the default filler and returns, so the builder is always filled by exactly one branch.
     */
    fun fillFileNotification(intent: Intent, builder: NotificationCompat.Builder) {
        // 0-nếu có file chỉnh sửa gần đây nhất: thông báo về file đó
        // 1-nếu có file lớn: thông báo với file đó
        // 2, 4-nếu có file mở gần đây nhất: thông báo về file đó
        // 3-nếu có file vừa download: thông báo với file đó
        // nếu file không tồn tại thì là thông báo bth ko có info của file nào
        val randomScreen = Random().nextInt(5)
        // Creates the shared store lazily when nothing has set it yet, so that the non-null
        // assertion on the next line holds.
        if (PrefsProvider.preferencesStore == null) PrefsProvider.preferencesStore = PreferencesStore()
        val preferencesStore = PrefsProvider.preferencesStore!!

        // If preferences is null, every lookup below yields null, and each case ends in the
        // default content.
        val preferences = preferencesStore.preferences
        // nextInt(5) returns 0 to 4, so the last-opened file (2 or 4) is picked with chance 2 in 5
        // and each other case with 1 in 5.
        when (randomScreen) {
            0 -> {
                val lastModFilePath = preferences?.getString("lastModFile", "")
                // A path that is unset, or whose file was since deleted or moved, fails exists()
                // and switches to the generic content.
                var file = File(lastModFilePath ?: "")
                if (!file.exists()) {
                    fillFileDefaultNotification(intent, builder)
                    return
                }
                // Uri.fromFile gives a file: URI that the tap intent carries, together with the
                // sub-type that names which case fired.
                intent.data = Uri.fromFile(file)
                intent.putExtra("key_notify_sub_type", "notify_file_last_edit")
                val fileName = file.name
                builder.setContentTitle(fileName)
                        .setContentText(context.getString(R.string.have_finish_yet)).setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                        .setSmallIcon(R.drawable.ic_word_office)
                        .setStyle(NotificationCompat.BigTextStyle())
                        .setAutoCancel(true)
                        .setWhen(System.currentTimeMillis())
                        .setDeleteIntent(PendingIntent.getActivity(context, 0, Intent(""),
                                if (Build.VERSION.SDK_INT >= 23) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT))
            }
            1 -> {
                // The key holds only a path. The size shown is measured from the file now, not
                // from when the path was stored.
                val largePath = preferences?.getString("largeFile", "")
                var file = File(largePath ?: "")
                if (!file.exists()) {
                    fillFileDefaultNotification(intent, builder)
                    return
                }
                // File.length() is in bytes. The formatted size becomes the format argument of
                // this_file_take_up, so the text reflects the current size.
                val size = file.length()
                val sizeStr = AppHelper.formatFileSize(size.toFloat(), 1024)
                intent.data = Uri.fromFile(file)
                intent.putExtra("key_notify_sub_type", "notify_file_large")
                val fileName = file.name
                val string = context.getString(R.string.this_file_take_up, sizeStr)
                builder.setContentTitle(fileName)
                        .setContentText(string).setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                        .setSmallIcon(R.drawable.ic_word_office)
                        .setStyle(NotificationCompat.BigTextStyle())
                        .setAutoCancel(true)
                        .setWhen(System.currentTimeMillis())
                        .setDeleteIntent(PendingIntent.getActivity(context, 0, Intent(""),
                                if (Build.VERSION.SDK_INT >= 23) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT))
            }
            2, 4 -> {
                // Unlike the other cases, the key comes from preferencesStore.lastOpenFileKey
                // rather than a literal, and this branch serves two of the five random values.
                val lastOpenPath = preferences?.getString(preferencesStore.lastOpenFileKey, "")
                var file = File(lastOpenPath ?: "")
                if (!file.exists()) {
                    fillFileDefaultNotification(intent, builder)
                    return
                }
                intent.data = Uri.fromFile(file)
                intent.putExtra("key_notify_sub_type", "notify_file_last_open")
                val fileName = file.name
                builder.setContentTitle(fileName)
                builder.setContentText(context.getString(R.string.have_finish_yet)).setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                        .setSmallIcon(R.drawable.ic_word_office)
                        .setStyle(NotificationCompat.BigTextStyle())
                        .setAutoCancel(true)
                        .setWhen(System.currentTimeMillis())
                        .setDeleteIntent(PendingIntent.getActivity(context, 0, Intent(""),
                                if (Build.VERSION.SDK_INT >= 23) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT))
            }
            3 -> {
                // This follows the last-edit flow with the key lastDownloadFile and the sub-type
                // notify_file_new_download, and it reuses the have_finish_yet text.
                val lastDownloadPath = preferences?.getString("lastDownloadFile", "")
                var file = File(lastDownloadPath ?: "")
                if (!file.exists()) {
                    fillFileDefaultNotification(intent, builder)
                    return
                }
                intent.data = Uri.fromFile(file)
                intent.putExtra("key_notify_sub_type", "notify_file_new_download")
                val fileName = file.name
                builder.setContentTitle(fileName)
                builder.setContentText(context.getString(R.string.have_finish_yet)).setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                        .setSmallIcon(R.drawable.ic_word_office)
                        .setStyle(NotificationCompat.BigTextStyle())
                        .setAutoCancel(true)
                        .setWhen(System.currentTimeMillis())
                        .setDeleteIntent(PendingIntent.getActivity(context, 0, Intent(""),
                                if (Build.VERSION.SDK_INT >= 23) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT))
            }
        }
    }

    /**
     * Sets only the notify_file_default sub-type and leaves the intent's data unset. A tap then
     * opens SplashNotifyActivity with no file attached, and all default taps share one
     * PendingIntent.
     */
    private fun fillFileDefaultNotification(intent: Intent, builder: NotificationCompat.Builder) {
        intent.putExtra("key_notify_sub_type", "notify_file_default")
        builder.setContentTitle(context.getString(R.string.missed_important_file))
        builder.setContentText(context.getString(R.string.let_finish_it)).setPriority(NotificationCompat.PRIORITY_HIGH)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setSmallIcon(R.drawable.ic_word_office)
                .setStyle(NotificationCompat.BigTextStyle())
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis())
                .setDeleteIntent(PendingIntent.getActivity(context, 0, Intent(""),
                        if (Build.VERSION.SDK_INT >= 23) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT))
    }
}
