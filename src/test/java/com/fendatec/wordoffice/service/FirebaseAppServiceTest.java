/*
 * A Robolectric test of FirebaseAppService: it checks that the manifest routes the messaging event
 * action to the service, then feeds the service hand-built message intents through handleIntent.
 * It asserts on the notification posted under id 1931, including its title, text and the tap
 * intent to SplashNotifyActivity, and then checks that a new token shows up in a log entry tagged
 * "Adjust". The steps depend on order: the third message is checked against the notification the
 * second one left showing.
 */
package com.fendatec.wordoffice.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.fendatec.wordoffice.business.splash.SplashNotifyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** A push message posts its notification (a tap opens SplashNotifyActivity); a new token goes to Adjust. */
@RunWith(RobolectricTestRunner.class)
public class FirebaseAppServiceTest {

    /**
     * Builds an intent with the "gcm.notification.*" extras a push message carries; a null title
     * or body leaves that extra out, which lets the test send a message without a body.
     */
    private static Intent message(String title, String body) {
        Intent intent = new Intent();
        if (title != null) intent.putExtra("gcm.notification.title", title);
        if (body != null) intent.putExtra("gcm.notification.body", body);
        intent.putExtra("gcm.notification.image", "");
        return intent;
    }

    @Test
    public void pushMessagePostsItsNotificationAndATokenGoesToAdjust() {
        // The manifest hands the messaging events to this service.
        Context app = RuntimeEnvironment.getApplication();
        // Resolves the messaging event action, limited to this app's package, to check which
        // service the manifest registers for it.
        ResolveInfo taker = app.getPackageManager().resolveService(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0);
        assertEquals(FirebaseAppService.class.getName(), taker.serviceInfo.name);

        FirebaseAppService service = Robolectric.setupService(FirebaseAppService.class);
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);

        // A message with a title but no body posts nothing under id 1931.
        service.handleIntent(message("Sale", null));
        assertNull(shadowOf(manager).getNotification(1931));

        // With both title and body, the notification is posted with them as its title and text.
        service.handleIntent(message("Sale", "Half price today"));
        Notification posted = shadowOf(manager).getNotification(1931);
        assertNotNull(posted);
        assertEquals("Sale", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Half price today", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The saved intent behind the notification's PendingIntent must open SplashNotifyActivity
        // tagged as an FCM notification.
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(SplashNotifyActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("notify_fcm", tap.getStringExtra("key_notify_type"));

        // A second message while the first is showing only takes the first down.
        service.handleIntent(message("Sale", "Again"));
        // After the third message, id 1931 holds no notification, so the test asserts only the
        // removal.
        assertNull(shadowOf(manager).getNotification(1931));

        // The token is expected to appear in the text of at least one log entry under the "Adjust"
        // tag; the loop checks every entry so its order does not matter.
        service.onNewToken("token-123");
        boolean handedOn = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Adjust")) {
            handedOn |= item.msg.contains("token-123");
        }
        assertTrue(handedOn);
    }
}
