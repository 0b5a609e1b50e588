package com.fendatec.wordoffice.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import androidx.startup.InitializationProvider;

import com.fendatec.wordoffice.business.language.LanguageActivity;
import com.fendatec.wordoffice.business.main.MainActivity;
import com.fendatec.wordoffice.business.splash.SplashActivity;
import com.office.word.editer.document.pdf.reader.R;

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

        app.getSharedPreferences("WordOfficePreferences", 0).edit()
                .putBoolean("splash_language_selected", true).commit();
        Intent later = startFromSplash();
        assertNotNull(later);
        assertEquals(MainActivity.class.getName(), later.getComponent().getClassName());
    }
}
