/*
 * Posts one high-priority reminder notification whose title and text come from the "title" and
 * "content" strings in the work input, and whose tap opens SplashNotifyActivity tagged
 * "notify_daily". doWork builds the notification, creates the shared worker channel on Android O
 * and later, and then posts only while OfficeApp reports the app in the background. Each outcome
 * is logged to AnalyticsLogger as show_success, show_cancel or show_fail.
 */
package com.fendatec.wordoffice.service.workmanager

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.core.AnalyticsLogger
import com.fendatec.wordoffice.business.OfficeApp
import com.fendatec.wordoffice.business.splash.SplashNotifyActivity
import com.office.word.editer.document.pdf.reader.R

class DailyNotifyWorker(val context: Context, val params: WorkerParameters) : Worker(context, params) {
    /**
     * Any Exception thrown inside is caught, logged as show_fail and returned as Result.failure().
     */
    override fun doWork(): Result {
        try {
            val intent = Intent(context, SplashNotifyActivity::class.java)
            // The other two workers put notify_file and notify_function under this same key, so
            // the value tells the tap target which worker sent it.
            intent.putExtra("key_notify_type", "notify_daily")
            val notiBuilder = NotificationCompat.Builder(context, "com.word.editor.channel.worker")
            val pendingIntent: PendingIntent
            // FLAG_IMMUTABLE exists from API 23, and Android 12 and later reject PendingIntents
            // that set neither mutability flag. With request code 8998 and no data on the intent,
            // every run matches one PendingIntent, and FLAG_UPDATE_CURRENT overwrites its extras
            // with this run's.
            pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PendingIntent.getActivity(context, 8998, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            } else {
                PendingIntent.getActivity(context, 8998, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            }
            // Data.getString returns null for an absent key, which leaves the title or text blank
            // rather than failing the work.
            val title = params.inputData.getString("title")
            val body = params.inputData.getString("content")
            notiBuilder.setContentTitle(title).setContentText(body).setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setSmallIcon(R.drawable.ic_word_office)
                    .setStyle(NotificationCompat.BigTextStyle())
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true)
                    .setWhen(System.currentTimeMillis())
                    .setDeleteIntent(PendingIntent.getActivity(context, 0, Intent(""),
                            if (Build.VERSION.SDK_INT >= 23) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT))
            val notification = notiBuilder.build()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notiBuilder.setChannelId("com.word.editor.channel.worker")
            }
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val importance = NotificationManager.IMPORTANCE_HIGH
                val channel = NotificationChannel("com.word.editor.channel.worker", "Word Office 2.0 Channel", importance)
                channel.setShowBadge(true)
                channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                channel.description = "NOTIFY_REMIND_RECENT"
                notificationManager.createNotificationChannel(channel)
            }
            // Id 2000 is shared with FileNotifyWorker and FunctionNotifyWorker, so posting
            // replaces whichever of their notifications is still shown.
            if (OfficeApp.helper.getInstance().inBackground) {
                notificationManager.notify(2000, notification)
                AnalyticsLogger.logEvent(context, "show_success", "notify_daily", null)
                return Result.success()
            } else {
                AnalyticsLogger.logEvent(context, "show_cancel", "notify_daily", null)
                // A foreground run is dropped, not deferred, because failure() ends this run
                // without a retry.
                return Result.failure()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AnalyticsLogger.logEvent(context, "show_fail", "notify_daily", null)
            return Result.failure()
        }
    }
}
