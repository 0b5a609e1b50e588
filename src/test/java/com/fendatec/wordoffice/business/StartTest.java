/*
 * Drives the app's start under Robolectric. It checks where the splash goes before and after a
 * language is chosen, and how a document or picture handed in from outside, a shortcut or a
 * notification travels through an entry activity and SplashActivity to the editor, the camera
 * screen or main. Each entry activity is expected to start SplashActivity with a key_from tag, and
 * the splash, once the looper is advanced 15 seconds, to start the next screen; routeThrough
 * checks both hops. Started intents are read, and so consumed, from the application's shadow
 * queue, which every hop in a test shares. The preferences store is reached through PrefsProvider
 * and made again before each test.
 */
package com.fendatec.wordoffice.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import androidx.startup.InitializationProvider;

import app.core.PreferencesStore;
import app.core.PurchaseChecker;
import app.core.PrefsProvider;

import com.fendatec.editor.activity.DocumentEditorActivity;
import com.fendatec.wordoffice.business.camera.CameraActivity;
import com.fendatec.wordoffice.business.language.LanguageActivity;
import com.fendatec.wordoffice.business.main.MainActivity;
import com.fendatec.wordoffice.business.splash.SplashActivity;
import com.fendatec.wordoffice.business.splash.SplashEditActivity;
import com.fendatec.wordoffice.business.splash.SplashNotifyActivity;
import com.fendatec.wordoffice.business.splash.SplashScanActivity;
import com.fendatec.wordoffice.business.splash.SplashShortcutActivity;
import com.fendatec.wordoffice.business.splash.SplashSignActivity;
import com.fendatec.wordoffice.business.splash.SplashTxtRecActivity;
import com.meltato.sdk.common.sdk_ads.utils.AdsConstant;
import com.office.word.editer.document.pdf.reader.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import com.office.word.editer.document.pdf.reader.FreshAppStores;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app starts: OfficeApp is the application, and the splash hands on to the first screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Each test is a fresh install: the process-wide store is made again over this test's application. */
    @Before
    public void freshPreferences() {
        FreshAppStores.clear();
    }

    /**
     * Returns the first activity the splash starts, after the looper has been advanced far enough
     * for delayed steps to run.
     */
    private Intent startFromSplash() {
        OfficeApp app = (OfficeApp) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // The first test calls this twice; clearing the queue keeps the second call from returning
        // the intent left by the first run.
        shadowOf(app).clearNextStartedActivities();
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Fifteen seconds of looper time run the splash's timed steps without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void firstRunShowsLanguagesThenLaterRunsGoToMain() {
        OfficeApp app = (OfficeApp) RuntimeEnvironment.getApplication();
        // The helper's instance must be the very application object Robolectric made.
        assertSame(app, OfficeApp.helper.getInstance());
        assertEquals("Office Reader", app.getString(R.string.app_name));

        Intent first = startFromSplash();
        assertNotNull(first);
        // With a fresh store the language flag is unset, so the splash opens the language screen.
        assertEquals(LanguageActivity.class.getName(), first.getComponent().getClassName());

        // The choice is kept where the app reads it: its preferences store, made once per process.
        PreferencesStore store = PrefsProvider.preferencesStore;
        // commit() writes at once, so the next splash reads the flag as true and goes to main.
        store.preferences.edit().putBoolean(store.splashLanguageSelectedKey, true).commit();
        Intent later = startFromSplash();
        assertNotNull(later);
        assertEquals(MainActivity.class.getName(), later.getComponent().getClassName());
    }

    @Test
    public void documentFromAnotherAppOpensInTheEditor() throws IOException {
        OfficeApp app = (OfficeApp) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        File doc = new File(app.getExternalFilesDir(null), "notes.txt");
        try (FileOutputStream out = new FileOutputStream(doc)) {
            out.write("first line".getBytes(StandardCharsets.UTF_8));
        }
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(doc), "text/plain")
                .setPackage(app.getPackageName());
        // Resolving against the manifest shows that a text/plain view intent limited to this
        // package is taken by SplashEditActivity.
        ResolveInfo taker = app.getPackageManager().resolveActivity(view, 0);
        assertNotNull(taker);
        assertEquals(SplashEditActivity.class.getName(), taker.activityInfo.name);

        // The entry activity starts the splash during setup, so its intent is read without
        // advancing the looper.
        Robolectric.buildActivity(SplashEditActivity.class, view).setup();
        Intent toSplash = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), toSplash.getComponent().getClassName());
        assertEquals("external", toSplash.getStringExtra("key_from"));

        Robolectric.buildActivity(SplashActivity.class, toSplash).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        Intent editor = shadowOf(app).getNextStartedActivity();
        assertNotNull(editor);
        assertEquals(DocumentEditorActivity.class.getName(), editor.getComponent().getClassName());
        // The file's path survives both hops, and the tag "external" reaches the editor under
        // open_document_from.
        assertEquals(doc.getPath(), editor.getData().getPath());
        assertEquals("external", editor.getStringExtra("open_document_from"));
    }

    @Test
    public void documentFromAnotherAppOpensInTheEditorForAPayingUser() throws IOException {
        OfficeApp app = (OfficeApp) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        // The purchase flag is set before the splash runs; the intent goes straight to
        // SplashActivity with key_from "external", skipping the entry activity, and the editor is
        // still expected.
        PurchaseChecker.save(AdsConstant.INSTANCE.keyPurchase(), true);
        File doc = new File(app.getExternalFilesDir(null), "paid.txt");
        try (FileOutputStream out = new FileOutputStream(doc)) {
            out.write("first line".getBytes(StandardCharsets.UTF_8));
        }
        Intent toSplash = new Intent(app, SplashActivity.class).setData(Uri.fromFile(doc)).putExtra("key_from", "external");

        Robolectric.buildActivity(SplashActivity.class, toSplash).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        Intent editor = shadowOf(app).getNextStartedActivity();
        assertNotNull(editor);
        assertEquals(DocumentEditorActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(doc.getPath(), editor.getData().getPath());
    }

    /** Starts an entry activity with the intent, checks the tag it gives SplashActivity, and returns what the splash opens. */
    private Intent routeThrough(Class<? extends Activity> entry, Intent intent, String expectedFrom) {
        // Each hop takes the next intent off the application's queue, so anything still queued
        // from an earlier step would be read in its place.
        OfficeApp app = (OfficeApp) RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(entry, intent).setup();
        Intent toSplash = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), toSplash.getComponent().getClassName());
        assertEquals(expectedFrom, toSplash.getStringExtra("key_from"));
        Robolectric.buildActivity(SplashActivity.class, toSplash).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    @Test
    public void shortcutNotificationAndToolEntriesRouteToTheirScreens() throws IOException {
        OfficeApp app = (OfficeApp) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        // The PDF holds only a header and an end marker; the editor is never built here, only its
        // starting intent is checked.
        File doc = new File(app.getExternalFilesDir(null), "report.pdf");
        try (FileOutputStream out = new FileOutputStream(doc)) {
            out.write("%PDF-1.4\n%%EOF\n".getBytes(StandardCharsets.US_ASCII));
        }
        // An 8 by 8 ARGB bitmap saved as PNG serves as the picture for the scan and
        // text-recognition entries.
        File picture = new File(app.getExternalFilesDir(null), "page.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }

        // A home-screen shortcut to a file, built the way the file menu builds it.
        Intent shortcut = new Intent(app, SplashShortcutActivity.class).setAction(Intent.ACTION_VIEW)
                .setData(Uri.fromFile(doc));
        // The shortcut entry tags the splash with "shortcut", and the editor receives the file's
        // path.
        Intent editor = routeThrough(SplashShortcutActivity.class, shortcut, "shortcut");
        assertEquals(DocumentEditorActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(doc.getPath(), editor.getData().getPath());

        // A file notification of the notify workers.
        Intent notify = new Intent(app, SplashNotifyActivity.class).setData(Uri.fromFile(doc))
                .putExtra("key_notify_type", "notify_file").putExtra("key_notify_sub_type", "notify_file_last_edit");
        // A notification of type notify_file with sub type notify_file_last_edit is tagged
        // "notify" and opens the file in the editor.
        editor = routeThrough(SplashNotifyActivity.class, notify, "notify");
        assertEquals(DocumentEditorActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(doc.getPath(), editor.getData().getPath());

        // A PDF handed to the signature entry opens in the editor.
        Intent sign = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(doc), "application/pdf")
                .setClass(app, SplashSignActivity.class);
        // The signature entry tags "external_signature"; only the editor class is checked, not the
        // data.
        editor = routeThrough(SplashSignActivity.class, sign, "external_signature");
        assertEquals(DocumentEditorActivity.class.getName(), editor.getComponent().getClassName());

        // Pictures handed to the scan and text-recognition entries go to the camera screen with their tool.
        Intent scan = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(picture), "image/png")
                .setClass(app, SplashScanActivity.class);
        // The scan entry tags "external_scanner" and reaches CameraActivity with action_key
        // "scanner" and the picture's path as data.
        Intent camera = routeThrough(SplashScanActivity.class, scan, "external_scanner");
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        assertEquals("scanner", camera.getStringExtra("action_key"));
        assertEquals(picture.getPath(), camera.getData().getPath());

        Intent read = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(picture), "image/png")
                .setClass(app, SplashTxtRecActivity.class);
        // The text-recognition entry tags "external_text_recognize", and the camera intent's
        // action_key is "text_recognize".
        camera = routeThrough(SplashTxtRecActivity.class, read, "external_text_recognize");
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        assertEquals("text_recognize", camera.getStringExtra("action_key"));

        // A notification without a file opens the app's next screen (here, with the language chosen, main).
        if (PrefsProvider.preferencesStore == null) {
            // The store is made here only if the earlier hops left none, so the flag below goes
            // into the store the splash reads.
            PrefsProvider.preferencesStore = new PreferencesStore();
        }
        PreferencesStore store = PrefsProvider.preferencesStore;
        // With the flag committed as true, a notification carrying no data is expected to lead to
        // main.
        store.preferences.edit().putBoolean(store.splashLanguageSelectedKey, true).commit();
        Intent daily = new Intent(app, SplashNotifyActivity.class).putExtra("key_notify_type", "notify_daily");
        Intent next = routeThrough(SplashNotifyActivity.class, daily, "notify");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
