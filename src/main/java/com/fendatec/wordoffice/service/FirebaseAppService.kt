/*
 * Turns Firebase Cloud Messaging intents that carry both a notification title and body into a
 * notification posted by the app, which opens SplashNotifyActivity when tapped. Intents lacking
 * either field go to the default FirebaseMessagingService handling. For the others, handleIntent
 * builds the notification, tries to add a downloaded picture, checks whether its fixed-id
 * notification is already showing, creates the channel on Android O and later, and then posts. The
 * channel fields and notificationCount are shared across calls on the same service instance, and
 * onNewToken passes each new token to the Adjust SDK.
 */
package com.fendatec.wordoffice.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.service.notification.StatusBarNotification
import androidx.core.app.NotificationCompat
import androidx.core.content.res.ResourcesCompat
import com.adjust.sdk.Adjust
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.NotificationParams
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.fendatec.wordoffice.business.splash.SplashNotifyActivity
import com.office.word.editer.document.pdf.reader.R
import java.io.IOException
import java.io.InputStream
import java.net.URL
import java.net.URLConnection
import java.util.Locale

class FirebaseAppService : FirebaseMessagingService() {
    /**
     * The builder and the channel created on Android O and later both use this id, so posted
     * notifications land in that channel.
     */
    val channelId = "channel_fcm_id"
    val channelName = "FCM"
    val channelDescription = "Firebase Cloud Messaging"
    /**
     * This count lives only as long as the service instance and is pre-incremented, so the first
     * push posted gets badge number 1.
     */
    var notificationCount = 0
    /**
     * Overriding this instead of onMessageReceived lets the app build the notification even when
     * the default display path would otherwise show the payload.
     */
    override fun handleIntent(intent: Intent) {
        val bundle: Bundle? = intent.getExtras()
        val isSession =
            bundle?.getString("KEY_EVENT_SESSION")?.lowercase(Locale.ROOT) == "true"
        val isSuperSale =
            bundle?.getString("KEY_EVENT_SUPER_SALE")?.lowercase(Locale.ROOT) == "true"
        val isXmasSale =
            bundle?.getString("KEY_EVENT_XMAS")?.lowercase(Locale.ROOT) == "true"
        val isNewYearSale = bundle?.getString("KEY_EVENT_NEW_YEAR")?.lowercase(Locale.ROOT)
            .toString() == "true"
        val isNormalPremium = bundle?.getString("KEY_EVENT_NORMAL_PREMIUM")
            ?.lowercase(Locale.ROOT)
            ?.toString() == "true"

        // A missing key makes get() return null, which toString() turns into the text "null". If
        // either the title or the body is missing, nothing is posted here: the intent goes to the
        // parent handler (which hands a new token to onNewToken) and the analytics step below is
        // skipped.
        val title: String = bundle?.get("gcm.notification.title").toString()
        val message: String = bundle?.get("gcm.notification.body").toString()
        if (title == "null" || message == "null") {
            super.handleIntent(intent)
            return
        }
        val imgNotify: String = bundle?.get("gcm.notification.image").toString()

        run push@{
            // push
            if (title != "null" || message != "null") {
                val intent = Intent(this, SplashNotifyActivity::class.java)
                intent.putExtra("key_notify_type", "notify_fcm")
                val intentPendingFlag: Int
                // Request code 0 and the same target activity make every push share one
                // PendingIntent, so all taps open SplashNotifyActivity with key_notify_type set to
                // notify_fcm.
                intentPendingFlag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    PendingIntent.FLAG_IMMUTABLE
                } else {
                    PendingIntent.FLAG_UPDATE_CURRENT
                }
                val pendingIntent = PendingIntent.getActivity(this, 0, intent, intentPendingFlag)

                // builder notify
                val builder = NotificationCompat.Builder(this, channelId)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setContentInfo("Hello")
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setLargeIcon(
                        BitmapFactory.decodeResource(
                            this.getResources(),
                            R.drawable.ic_word_office
                        )
                    )
                val backgroundColor = ResourcesCompat
                    .getColor(this.getResources(), R.color.color_base_blue, null)
                builder.setColor(backgroundColor)
                // The light blinks red, on for 1000 ms and off for 300 ms, but this only applies
                // before Android O, where channel settings take over.
                builder.setLights(Color.RED, 1000, 300)
                // The count goes up before the active-notification check, so a push that only
                // cancels still uses a number.
                builder.setNumber(++notificationCount)
                val defaultVibrate: Int = NotificationCompat.DEFAULT_VIBRATE
                builder.setDefaults(defaultVibrate)

                builder.setSmallIcon(R.drawable.ic_word_office)

                try {
                    // A missing image key yields the text "null", and URL("null") throws
                    // MalformedURLException, an IOException, so the catch below leaves the
                    // notification without a picture.
                    if ("" != imgNotify) {
                        val url = URL(imgNotify)
                        val connection: URLConnection =
                            FirebasePerfUrlConnection.instrument(url.openConnection()) as URLConnection
                        val input: InputStream = connection.getInputStream()
                        // The use block closes the stream even if decoding fails, and undecodable
                        // data gives a null bitmap.
                        val img = input.use { BitmapFactory.decodeStream(it) }
                        val style = NotificationCompat.BigPictureStyle()
                            .bigPicture(img)
                            .setSummaryText(message)
                        builder.setStyle(style)
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }

                // Every push shares this id, so at most one of these notifications is on screen.
                val mNotify = 1931
                val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager?
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // A push notification already on screen is only cancelled; nothing new is posted then
                    val activeNotifications =
                        manager!!.activeNotifications ?: return@push
                    for (i in activeNotifications.indices) {
                        val notif: StatusBarNotification? = activeNotifications[i]
                        val tag: String? = notif?.tag
                        // The stored tag is passed back because cancel only matches when both the
                        // tag and the id are the same.
                        if (notif!!.id == mNotify) {
                            manager.cancel(tag, mNotify)
                            return@push
                        }
                    }
                }
                // Creating a channel with an existing id does not add a second channel, so this
                // runs on every push.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val mChannel = NotificationChannel(
                        channelId,
                        channelName,
                        NotificationManager.IMPORTANCE_DEFAULT
                    )
                    mChannel.description = channelDescription
                    mChannel.setShowBadge(true)
                    mChannel.canShowBadge()
                    mChannel.enableLights(true)
                    mChannel.lightColor = Color.RED
                    mChannel.enableVibration(true)
                    // The pattern alternates off and on durations in milliseconds, starting with a
                    // 100 ms delay.
                    mChannel.vibrationPattern =
                        longArrayOf(100, 200, 300, 400, 500)
                    manager!!.createNotificationChannel(mChannel)
                }
                manager!!.notify(mNotify, builder.build())
            }
        }
        try {
            // When the payload sets google.c.a.e, its analytics parameters are copied into the
            // intent. Any exception here is swallowed so analytics can never stop the handler.
            val extras = if (bundle != null) {
                NotificationParams(bundle)
            } else null
            if (extras != null && extras.getBoolean("google.c.a.e")) {
                intent.putExtra("gcm.n.analytics_data", extras.paramsForAnalyticsIntent())
            }
        } catch (e: Exception) {
        }

    }

    override fun onNewToken(token: String) {
        // Adjust receives every refreshed token, keeping its push token in step with Firebase.
        Adjust.setPushToken(token, this)
    }
}
