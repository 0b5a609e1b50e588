/*
 * Checks the choice of language under Robolectric. Picking the second row in LanguageActivity's
 * list saves the choice and a flag to the WordOfficePreferences file and moves on to
 * PremiumSplashActivity. Picking it from the settings screen restarts MainActivity with its task
 * cleared. In both cases a newly built activity resolves its strings in Spanish. Stores are
 * cleared before each test, and the default locale is set back to US afterwards so a language
 * chosen in one test does not carry into the next.
 */
package com.fendatec.wordoffice.business.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;

import app.core.SettingFragment;

import com.fendatec.wordoffice.business.main.MainActivity;
import com.fendatec.wordoffice.business.premium.PremiumSplashActivity;
import com.office.word.editer.document.pdf.reader.FreshAppStores;
import com.office.word.editer.document.pdf.reader.R;

import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * First run: the language picked in the list is saved, the app goes on (unpaid, to the plans), and
 * the screens opened after that show that language's strings.
 */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    @Before
    public void freshStores() {
        FreshAppStores.clear();
    }

    @After
    public void resetLocale() {
        Locale.setDefault(Locale.US);
    }

    @Test
    public void pickedLanguageIsSavedAndShownByTheNextScreens() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        // Idling lets the list's adapter fill before it is measured.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = activity.binding.recyclerView;
        // The list is measured and laid out by hand at 1080 by 1920; without a layout pass it has
        // no view holders and findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The second row of the list is Spanish.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        activity.binding.continueButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Mode 0 is MODE_PRIVATE; the flag is stored under splash_language_selected and the choice
        // under app_language, with "es" for the second row.
        SharedPreferences prefs = app.getSharedPreferences("WordOfficePreferences", 0);
        assertTrue(prefs.getBoolean("splash_language_selected", false));
        assertEquals("es", prefs.getString("app_language", null));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        // For a user who has not paid, continuing leads to PremiumSplashActivity, and the language
        // screen finishes.
        assertEquals(PremiumSplashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        LanguageActivity again = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        // A language screen built after the choice reads its title in Spanish.
        assertEquals("Elige el idioma", again.getString(R.string.language_title));
    }

    @Test
    public void languageChosenFromTheSettingsRestartsMainInThatLanguage() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SettingFragment settings = new SettingFragment();
        // The settings fragment is put into main's frame container and committed at once, so its
        // binding exists for the checks below.
        main.getSupportFragmentManager().beginTransaction().add(R.id.frameContainer, settings).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        // Empties the queue of activities started while main was set up, so the next read is the
        // one the language row starts.
        while (shadowOf(app).getNextStartedActivity() != null) {
        }
        // Before the change, the toolbar title is in English.
        assertEquals("Settings", settings.binding.layoutToolbar.tvToolbarTitle.getText().toString());

        settings.binding.lnLanguage.performClick();
        Intent toLanguages = shadowOf(app).getNextStartedActivity();
        assertEquals(SettingLanguageActivity.class.getName(), toLanguages.getComponent().getClassName());
        // The language screen is built from the very intent the click started.
        SettingLanguageActivity languages = Robolectric.buildActivity(SettingLanguageActivity.class, toLanguages).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = languages.binding.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Row 1 is again Spanish, as in the first test.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        languages.binding.continueButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent restart = shadowOf(app).getNextStartedActivity();
        assertNotNull(restart);
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        // The restart intent must carry FLAG_ACTIVITY_CLEAR_TASK, tested by masking its flags.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(languages.isFinishing());
        MainActivity again = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        // Main rebuilt from the restart intent resolves the setting string as "Ajustes".
        assertEquals("Ajustes", again.getString(R.string.setting));
    }
}
