/*
 * Robolectric tests that open real app screens and check that each enqueues its periodic
 * notification work with a WorkManager running on direct executors and an in-memory database.
 * setUp installs that WorkManager as the process instance, and tearDown removes it. enqueued polls
 * it for a unique work name, toBackground stops the screen so the app counts as backgrounded, and
 * run then builds and executes the stored worker the way WorkManager would. Each test ends by
 * reading the notification under id 2000 and the intent its tap opens.
 */
package com.fendatec.wordoffice.service.workmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.fendatec.wordoffice.business.OfficeApp;
import com.fendatec.wordoffice.business.main.MainActivity;
import com.fendatec.wordoffice.business.splash.SplashActivity;
import com.fendatec.wordoffice.business.splash.SplashNotifyActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.meltato.sdk.common.sdk_ads.ProcessStart;
import com.office.word.editer.document.pdf.reader.FreshAppStores;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The notify work from the start: the screens the app opens enqueue it with WorkManager, the work
 * stored there runs once the app is in the background, and its notification opens SplashNotifyActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class NotifyFromStartTest {
    /**
     * The application shared with every worker and activity in the test.
     */
    private OfficeApp app;
    /**
     * Set in setUp and installed as the process-wide WorkManager, so the app's enqueue calls land
     * in this instance.
     */
    private WorkManagerImpl workManager;

    @Before
    public void setUp() {
        // Cleared first so preferences from an earlier test cannot change what the screens enqueue
        // or what the workers post.
        FreshAppStores.clear();
        app = (OfficeApp) RuntimeEnvironment.getApplication();
        // The all-files permission is granted before any screen starts.
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        ProcessStart.run(app);
        // WorkManager runs its own tasks at once on an in-memory database (what its test helper does).
        Executor direct = Runnable::run;
        // The final argument selects an in-memory database, and the direct executors run
        // WorkManager's tasks on the calling thread, so the enqueued work can be queried right
        // away.
        workManager = new WorkManagerImpl(app, new Configuration.Builder().setExecutor(direct).build(),
                new WorkManagerTaskExecutor(direct), true);
        // Makes WorkManager's getInstance return this instance; tearDown resets it to null so a
        // later test cannot reach this one's database.
        WorkManagerImpl.setDelegate(workManager);
    }

    @After
    public void tearDown() {
        WorkManagerImpl.setDelegate(null);
    }

    /**
     * Advances the main looper's clock in 100 ms steps and sleeps 20 ms of real time per step, so
     * work on background threads can post back. For example, idle(1000) makes ten steps: one
     * second of looper time and about 200 ms of real time.
     */
    private static void idle(long millis) throws InterruptedException {
        for (long waited = 0; waited < millis; waited += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /**
     * Polls up to 100 times, idling 100 ms between tries, for work under the unique name; callers
     * pass the worker's class name. It returns the stored spec of the first WorkInfo found and
     * fails with an AssertionError if none appears.
     */
    private WorkSpec enqueued(String uniqueName) throws Exception {
        for (int i = 0; i < 100; i++) {
            List<WorkInfo> infos = workManager.getWorkInfosForUniqueWork(uniqueName).get();
            if (!infos.isEmpty()) {
                return workManager.getWorkDatabase().workSpecDao().getWorkSpec(infos.get(0).getId().toString());
            }
            idle(100);
        }
        throw new AssertionError(uniqueName + " was not enqueued");
    }

    /** Runs the stored work the way WorkManager does: its factory makes the worker from the spec. */
    private ListenableWorker.Result run(WorkSpec spec) {
        Executor direct = Runnable::run;
        // Uses the spec's id and input, no tags, run attempt 0 and generation 0, direct executors
        // and the configured worker factory.
        WorkerParameters params = new WorkerParameters(java.util.UUID.fromString(spec.id), spec.input,
                Collections.emptyList(), new WorkerParameters.RuntimeExtras(), 0, 0, direct,
                new WorkManagerTaskExecutor(direct), workManager.getConfiguration().getWorkerFactory(), null, null);
        // createWorkerWithDefaultFallback builds the class by reflection when the factory returns
        // no worker; the cast assumes the stored class is a synchronous Worker, and doWork runs on
        // this thread.
        Worker worker = (Worker) workManager.getConfiguration().getWorkerFactory()
                .createWorkerWithDefaultFallback(app, spec.workerClassName, params);
        return worker.doWork();
    }

    /**
     * Returns the notification under id 2000, failing the test if none is posted.
     */
    private Notification posted() {
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(2000);
        assertNotNull(notification);
        return notification;
    }

    /**
     * Pauses and stops the screen, then idles one second so the app can note it is in the
     * background before the work runs.
     */
    private static void toBackground(ActivityController<?> controller) throws InterruptedException {
        controller.pause().stop();
        idle(1000);
    }

    @Test
    public void mainEnqueuesTheDailyNotificationFromTheCustomConfigAndItsWorkPostsIt() throws Exception {
        // The "config_notify" default sets a 12-hour repeat and a 3-hour delay, and a content pair
        // whose %user placeholder is filled from the stored cloud user name.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("config_notify",
                "{\"repeat\":12,\"delay\":3,\"enable\":true,\"notifyContent\":"
                        + "[{\"contentTitle\":\"Hello %user\",\"contentText\":\"Your files wait, %user\"}]}"));
        app.getSharedPreferences("WordOfficePreferences", 0).edit().putString("cloud_user_name", "Ann").commit();

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        WorkSpec daily = enqueued(DailyNotifyWorker.class.getName());
        // Traced: repeat 12 becomes an interval of 43,200,000 ms, and delay 3 an initial delay of
        // 10,800,000 ms.
        assertEquals(TimeUnit.HOURS.toMillis(12), daily.intervalDuration);
        assertEquals(TimeUnit.HOURS.toMillis(3), daily.initialDelay);

        toBackground(main);
        assertEquals(ListenableWorker.Result.success(), run(daily));
        Notification notification = posted();
        // "%user" is replaced with "Ann", giving "Hello Ann" and "Your files wait, Ann".
        assertEquals("Hello Ann", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your files wait, Ann", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashNotifyActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("notify_daily", tap.getStringExtra("key_notify_type"));
    }

    @Test
    public void splashEnqueuesTheFunctionTipAndItsWorkPostsIt() throws Exception {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        WorkSpec function = enqueued(FunctionNotifyWorker.class.getName());
        // The splash screen's function-tip work repeats every 6 hours.
        assertEquals(TimeUnit.HOURS.toMillis(6), function.intervalDuration);

        toBackground(splash);
        assertEquals(ListenableWorker.Result.success(), run(function));
        Notification notification = posted();
        // The tip text is only required to be non-empty, and its sub type must start with
        // "function_".
        assertTrue(notification.extras.getCharSequence(Notification.EXTRA_TEXT).length() > 0);
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashNotifyActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("notify_function", tap.getStringExtra("key_notify_type"));
        assertTrue(tap.getStringExtra("key_notify_sub_type").startsWith("function_"));
    }

    @Test
    public void mainLoadsTheDocumentsAndTheFileWorkNamesTheNewest() throws Exception {
        File documents = new File(app.getExternalFilesDir(null), "documents");
        documents.mkdirs();
        File older = new File(documents, "plan.docx");
        File newest = new File(documents, "report.docx");
        try (FileOutputStream out = new FileOutputStream(older)) {
            out.write(new byte[512]);
        }
        try (FileOutputStream out = new FileOutputStream(newest)) {
            out.write(new byte[2048]);
        }
        // plan.docx is 512 bytes and one minute older, while report.docx is 2048 bytes and newest,
        // so report.docx wins both the newest and the largest pick.
        older.setLastModified(System.currentTimeMillis() - 60_000);

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        WorkSpec file = enqueued(FileNotifyWorker.class.getName());
        // The file work repeats every 8 hours, and the main screen stores the chosen paths under
        // "lastModFile" and "largeFile".
        assertEquals(TimeUnit.HOURS.toMillis(8), file.intervalDuration);
        SharedPreferences prefs = app.getSharedPreferences("WordOfficePreferences", 0);
        assertEquals(newest.getPath(), prefs.getString("lastModFile", null));
        assertEquals(newest.getPath(), prefs.getString("largeFile", null));

        toBackground(main);
        assertEquals(ListenableWorker.Result.success(), run(file));
        Notification notification = posted();
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashNotifyActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("notify_file", tap.getStringExtra("key_notify_type"));
        // The work picks one of the kept files at random; a pick with no file kept gives the plain tip.
        if (tap.getData() != null) {
            // When a file was picked, the tap intent's data path is that file and the title is its
            // name.
            assertEquals(newest.getPath(), tap.getData().getPath());
            assertEquals("report.docx", notification.extras.getString(Notification.EXTRA_TITLE));
        } else {
            assertEquals("notify_file_default", tap.getStringExtra("key_notify_sub_type"));
        }
    }
}
