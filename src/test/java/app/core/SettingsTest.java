package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.startup.InitializationProvider;

import com.fendatec.wordoffice.business.language.SettingLanguageActivity;
import com.fendatec.wordoffice.business.main.MainActivity;
import com.fendatec.wordoffice.business.premium.PremiumActivity;
import com.office.word.editer.document.pdf.reader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The settings screen's entries open their screens: the language list and the plans. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private static Intent nextStarted(Application app) {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void languageAndPremiumEntriesOpenTheirScreens() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SettingFragment settings = new SettingFragment();
        main.getSupportFragmentManager().beginTransaction().add(R.id.frameContainer, settings).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        // Whatever the main screen started on its own is not this test's concern.
        while (nextStarted(app) != null) {
        }

        settings.binding.lnLanguage.performClick();
        Intent language = nextStarted(app);
        assertNotNull(language);
        assertEquals(SettingLanguageActivity.class.getName(), language.getComponent().getClassName());

        settings.binding.tvGoPremium.performClick();
        Intent premium = nextStarted(app);
        assertNotNull(premium);
        assertEquals(PremiumActivity.class.getName(), premium.getComponent().getClassName());
        assertEquals("setting", premium.getStringExtra("PremiumFrom"));
    }
}
