/*
 * A Robolectric test that builds DailyNotifyWorker directly, with hand-made WorkerParameters, and
 * runs doWork twice with the same title and content input. It sets the app helper's inBackground
 * flag between the runs. In the foreground the work must fail and post nothing under id 2000. In
 * the background it must succeed and post the input text, with a tap intent to
 * SplashNotifyActivity tagged as daily.
 */
package com.fendatec.wordoffice.service.workmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.fendatec.wordoffice.business.OfficeApp;
import com.fendatec.wordoffice.business.splash.SplashNotifyActivity;
import com.office.word.editer.document.pdf.reader.FreshAppStores;

import java.util.Collections;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The daily notify work posts its notification only while the app is in the background; a tap opens SplashNotifyActivity. */
@RunWith(RobolectricTestRunner.class)
public class NotifyWorkerTest {
    /**
     * The application, used both to build workers and to reach the notification service.
     */
    private Context context;
    private NotificationManager manager;

    @Before
    public void setUp() {
        // Cleared before each test so earlier stored values cannot affect what the worker posts.
        FreshAppStores.clear();
        context = RuntimeEnvironment.getApplication();
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Builds parameters with a random id, no tags, run attempt 1, generation 0, direct executors
     * and the default worker factory, so doWork can be called on the test thread.
     */
    private WorkerParameters params(Data input) {
        return new WorkerParameters(UUID.randomUUID(), input, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 1, 0, Runnable::run, new WorkManagerTaskExecutor(Runnable::run),
                WorkerFactory.getDefaultWorkerFactory(), null, null);
    }

    /**
     * Reads the Intent saved in the notification's PendingIntent, which is what a tap would
     * launch.
     */
    private Intent tapIntent(Notification notification) {
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void dailyWorkPostsTheConfiguredTextInTheBackgroundOnly() {
        Data input = new Data.Builder().putString("title", "Hello Ann").putString("content", "Open your files, Ann").build();
        // With the app marked as in the foreground, the worker returns failure and leaves id 2000
        // empty.
        OfficeApp.helper.getInstance().inBackground = false;
        assertEquals(ListenableWorker.Result.failure(), new DailyNotifyWorker(context, params(input)).doWork());
        assertNull(shadowOf(manager).getNotification(2000));

        // Marked as in the background, the same input succeeds; the "title" and "content" values
        // become the notification's title and text.
        OfficeApp.helper.getInstance().inBackground = true;
        assertEquals(ListenableWorker.Result.success(), new DailyNotifyWorker(context, params(input)).doWork());
        Notification posted = shadowOf(manager).getNotification(2000);
        assertNotNull(posted);
        assertEquals("Hello Ann", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Open your files, Ann", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent tap = tapIntent(posted);
        assertEquals(SplashNotifyActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("notify_daily", tap.getStringExtra("key_notify_type"));
    }
}
