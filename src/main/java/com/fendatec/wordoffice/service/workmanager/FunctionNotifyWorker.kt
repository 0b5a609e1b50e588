/*
 * Posts a feature-promotion notification that shows one of ten messages picked at random under a
 * fixed title. The tap intent is tagged notify_function, with a sub-type naming the promoted
 * feature. Unlike the other two workers, the notification is built only at the notify call, after
 * every setter and after the channel is created. The shared channel, id 2000 and background-only
 * posting match the other workers, with analytics logged under notify_function.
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
import java.util.Random

class FunctionNotifyWorker(val context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        try {
            // The empty default never reaches the notification, because nextInt(10) yields only 0
            // to 9 and every value has a branch that assigns body.
            var body: String? = ""
            val intent = Intent(context, SplashNotifyActivity::class.java)
            intent.putExtra("key_notify_type", "notify_function")
            // Sub-types are weighted by how many messages map to them: ftp 2 in 10, cloud 3 in 10,
            // file_to_pdf 2 in 10, and txt_recognize, create and password 1 in 10 each.
            val i = Random().nextInt(10)
            when (i) {
                0 -> {
                    body = context.getString(R.string.notify_ftp_1)
                    intent.putExtra("key_notify_sub_type", "function_ftp_notify")
                }
                1 -> {
                    body = context.getString(R.string.notify_ftp_2)
                    intent.putExtra("key_notify_sub_type", "function_ftp_notify")
                }
                2 -> {
                    body = context.getString(R.string.notify_cloud_1)
                    intent.putExtra("key_notify_sub_type", "function_cloud_notify")
                }
                3 -> {
                    body = context.getString(R.string.notify_cloud_2)
                    intent.putExtra("key_notify_sub_type", "function_cloud_notify")
                }
                4 -> {
                    body = context.getString(R.string.notify_cloud_3)
                    intent.putExtra("key_notify_sub_type", "function_cloud_notify")
                }
                5 -> {
                    body = context.getString(R.string.notify_convert_1)
                    intent.putExtra("key_notify_sub_type", "function_file_to_pdf_notify")
                }
                6 -> {
                    body = context.getString(R.string.notify_convert_2)
                    intent.putExtra("key_notify_sub_type", "function_file_to_pdf_notify")
                }
                7 -> {
                    body = context.getString(R.string.notify_convert_3)
                    // Case 7 pairs notify_convert_3 with the txt_recognize sub-type, not
                    // file_to_pdf as in cases 5 and 6, so its taps are reported separately.
                    intent.putExtra("key_notify_sub_type", "function_txt_recognize_notify")
                }
                8 -> {
                    body = context.getString(R.string.notify_create_1)
                    intent.putExtra("key_notify_sub_type", "function_create_notify")
                }
                9 -> {
                    body = context.getString(R.string.notify_password_1)
                    intent.putExtra("key_notify_sub_type", "function_password_notify")
                }
            }
            val notifyContentIntent: PendingIntent
            // The intent carries no data, so for request code 8998 every run matches the same
            // PendingIntent as the daily worker's identically shaped intent. FLAG_UPDATE_CURRENT
            // then replaces the stored extras with this run's type and sub-type.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                notifyContentIntent = PendingIntent.getActivity(context, 8998, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            } else {
                notifyContentIntent = PendingIntent.getActivity(context, 8998, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            }
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val notiBuilder = NotificationCompat.Builder(context, "com.word.editor.channel.worker")
            notiBuilder.setContentTitle(context.getString(R.string.all))
                    .setContentText(body).setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setSmallIcon(R.drawable.ic_word_office)
                    .setStyle(NotificationCompat.BigTextStyle())
                    .setContentIntent(notifyContentIntent)
                    .setAutoCancel(true)
                    .setWhen(System.currentTimeMillis())
                    .setDeleteIntent(PendingIntent.getBroadcast(context, 0, Intent(""), if (Build.VERSION.SDK_INT >= 23) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT))
            // Creating the channel before posting matters because on Android O and later a
            // notification sent to a channel that does not exist is not shown.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val importance = NotificationManager.IMPORTANCE_HIGH
                val channel = NotificationChannel("com.word.editor.channel.worker", "Word Office 2.0 Channel", importance)
                channel.setShowBadge(true)
                channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                channel.description = "NOTIFY_REMIND_RECENT"
                notificationManager.createNotificationChannel(channel)
            }
            // While the app is in the foreground, the chosen message is discarded: show_cancel is
            // logged and failure() ends the run without a retry.
            if (OfficeApp.helper.getInstance().inBackground) {
                notificationManager.notify(2000, notiBuilder.build())
                AnalyticsLogger.logEvent(context, "show_success", "notify_function", null)
                return Result.success()
            } else {
                AnalyticsLogger.logEvent(context, "show_cancel", "notify_function", null)
                return Result.failure()
            }
        } catch (e: Exception) {
            // Any Exception from building, channel setup or posting ends here, logs show_fail and
            // returns failure without a retry.
            e.printStackTrace()
            AnalyticsLogger.logEvent(context, "show_fail", "notify_function", null)
            return Result.failure()
        }
    }
}
