package com.fendatec.wordoffice.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import androidx.startup.InitializationProvider;

import app.core.PreferencesStore;
import app.core.PrefsProvider;

import com.fendatec.editor.activity.DocumentEditorActivity;
import com.fendatec.wordoffice.business.language.LanguageActivity;
import com.fendatec.wordoffice.business.main.MainActivity;
import com.fendatec.wordoffice.business.splash.SplashActivity;
import com.fendatec.wordoffice.business.splash.SplashEditActivity;
import com.office.word.editer.document.pdf.reader.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app starts: OfficeApp is the application, and the splash hands on to the first screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private Intent startFromSplash() {
        OfficeApp app = (OfficeApp) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        shadowOf(app).clearNextStartedActivities();
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void firstRunShowsLanguagesThenLaterRunsGoToMain() {
        OfficeApp app = (OfficeApp) RuntimeEnvironment.getApplication();
        assertSame(app, OfficeApp.helper.getInstance());
        assertEquals("Office Reader", app.getString(R.string.app_name));

        Intent first = startFromSplash();
        assertNotNull(first);
        assertEquals(LanguageActivity.class.getName(), first.getComponent().getClassName());

        // The choice is kept where the app reads it: its preferences store, made once per process.
        PreferencesStore store = PrefsProvider.preferencesStore;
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
        ResolveInfo taker = app.getPackageManager().resolveActivity(view, 0);
        assertNotNull(taker);
        assertEquals(SplashEditActivity.class.getName(), taker.activityInfo.name);

        Robolectric.buildActivity(SplashEditActivity.class, view).setup();
        Intent toSplash = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), toSplash.getComponent().getClassName());
        assertEquals("external", toSplash.getStringExtra("key_from"));

        Robolectric.buildActivity(SplashActivity.class, toSplash).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        Intent editor = shadowOf(app).getNextStartedActivity();
        assertNotNull(editor);
        assertEquals(DocumentEditorActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(doc.getPath(), editor.getData().getPath());
        assertEquals("external", editor.getStringExtra("open_document_from"));
    }
}
