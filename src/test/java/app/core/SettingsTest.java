/*
 * Robolectric tests that click the settings screen's entries and check what each one does. Some
 * entries start another activity and others show a dialog. Two helpers reach the screen in
 * different ways: openSettings adds the fragment straight into the main activity, and
 * openSettingsFromMain taps the main screen's entry. Both helpers first empty the queue of started
 * activities, so nextStarted returns only what the test's own click launched. checkVersion writes
 * an update rule into the remote-config defaults, then polls until a new dialog appears.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;
import androidx.startup.InitializationProvider;

import com.fendatec.wordoffice.business.language.SettingLanguageActivity;
import com.fendatec.wordoffice.business.main.MainActivity;
import com.fendatec.wordoffice.business.premium.PremiumActivity;
import com.office.word.editer.document.pdf.reader.R;

import com.office.word.editer.document.pdf.reader.FreshAppStores;
import com.meltato.sdk.common.sdk_ads.BaseSdkController;

import java.time.Duration;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The settings screen's entries open their screens: the language list and the plans. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /** Each test is a fresh install: the process-wide stores are made again over this test's application. */
    @Before
    public void freshPreferences() {
        // This runs before every test, so a value an earlier test stored, such as the last rating
        // and its time, cannot reach the asserts of a later test.
        FreshAppStores.clear();
    }

    /**
     * Builds the main activity and adds a new settings fragment into its frame container, skipping
     * the main screen's own entry; used where only the entries' behaviour matters.
     */
    private static SettingFragment openSettings(Application app) {
        // The androidx startup initializers run from this provider, and Robolectric does not
        // install providers by itself; the authority is the package name plus ".androidx-startup",
        // the library's default.
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SettingFragment settings = new SettingFragment();
        // commitNow attaches the fragment synchronously, so its binding exists as soon as this
        // returns.
        main.getSupportFragmentManager().beginTransaction().add(R.id.frameContainer, settings).commitNow();
        // Runs posted main-thread work, so anything the activity or fragment queued at startup has
        // happened before the queue below is emptied.
        shadowOf(Looper.getMainLooper()).idle();
        // Whatever the main screen started on its own is not this test's concern.
        while (nextStarted(app) != null) {
        }
        return settings;
    }

    /** Opens the settings screen the way a user does: the main screen's settings entry. */
    private static SettingFragment openSettingsFromMain(Application app) {
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Advances the main looper by two seconds so delayed startup work on the main screen runs
        // before the queue of started activities is emptied.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        while (nextStarted(app) != null) {
        }
        // The test relies on this main-screen entry opening the settings screen; the loop below
        // then finds the fragment that click added.
        main.contentFragment.binding.contentLayout.layoutSixth.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SettingFragment settings = null;
        // The loop does not stop at the first match, so if several settings fragments exist the
        // last one listed is returned.
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof SettingFragment) settings = (SettingFragment) f;
        }
        assertNotNull(settings);
        return settings;
    }

    /**
     * Pops the oldest activity intent the application started, or null once none are left, so each
     * call consumes what it returns.
     */
    private static Intent nextStarted(Application app) {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void languageAndPremiumEntriesOpenTheirScreens() {
        Application app = RuntimeEnvironment.getApplication();
        SettingFragment settings = openSettings(app);

        settings.binding.lnLanguage.performClick();
        Intent language = nextStarted(app);
        assertNotNull(language);
        assertEquals(SettingLanguageActivity.class.getName(), language.getComponent().getClassName());

        settings.binding.tvGoPremium.performClick();
        Intent premium = nextStarted(app);
        assertNotNull(premium);
        assertEquals(PremiumActivity.class.getName(), premium.getComponent().getClassName());
        // The premium screen is told where it was opened from through this string extra.
        assertEquals("setting", premium.getStringExtra("PremiumFrom"));
    }

    /** Rating: the stars and time are kept; few stars open the feedback form, four or more the store page. */
    @Test
    public void ratingIsKeptAndRoutedByItsStars() {
        Application app = RuntimeEnvironment.getApplication();
        SettingFragment settings = openSettings(app);

        settings.binding.lnRate.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate instanceof RatingDialog);
        RatingBar stars = ((RatingDialog) rate).binding.ratingBar;
        long before = System.currentTimeMillis();
        // One key step moves the bar by one star, from 0 to 1. The asserts below expect that
        // change alone to close the dialog and store the value.
        stars.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(rate.isShowing());
        PreferencesStore store = PrefsProvider.preferencesStore;
        assertEquals(1, store.preferences.getInt(store.lastRateValueKey, 0));
        // The stored time may be up to a second before the moment taken just ahead of the key
        // press, which allows for clock granularity.
        assertTrue(store.preferences.getLong(store.lastRateTimeKey, 0L) >= before - 1000);
        assertTrue(ShadowDialog.getLatestDialog() instanceof FeedbackDialog);
        // A one-star rating shows the feedback form in the app and starts no activity.
        assertNull(nextStarted(app));

        settings.binding.lnRate.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RatingDialog again = (RatingDialog) ShadowDialog.getLatestDialog();
        again.binding.ratingBar.setRating(5f);
        // Starting from 5 stars, one step left gives 4, the value that sends the user to the store
        // page instead of the feedback form.
        again.binding.ratingBar.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, store.preferences.getInt(store.lastRateValueKey, 0));
        Intent storePage = nextStarted(app);
        assertNotNull(storePage);
        assertEquals(Intent.ACTION_VIEW, storePage.getAction());
        // The store page is a market: link carrying this app's own package name.
        assertEquals("market://details?id=" + app.getPackageName(), storePage.getDataString());
    }

    /**
     * The version entry asks the update check: with a minimum version above the installed one the SDK's
     * update dialog opens and its button opens the store page; with the installed version current the
     * app's update dialog says so and its button closes it.
     */
    @Test
    public void versionEntryChecksForAnUpdate() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        SettingFragment settings = openSettingsFromMain(app);

        // No installed version code can reach Long.MAX_VALUE, so the check always finds an update
        // is needed.
        Dialog update = checkVersion(settings, Long.MAX_VALUE);
        assertTrue(update instanceof AlertDialog);
        ((AlertDialog) update).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent storePage = nextStarted(app);
        assertNotNull(storePage);
        assertEquals("market://details?id=" + app.getPackageName(), storePage.getDataString());

        // A minimum of 0 is met by any installed version, so this case reaches the "up to date"
        // dialog.
        Dialog current = checkVersion(settings, 0);
        assertTrue(current instanceof UpdateDialog);
        UpdateDialog upToDate = (UpdateDialog) current;
        assertEquals(settings.getString(R.string.this_ver_updated), upToDate.binding.tvSubTitle.getText().toString());
        upToDate.binding.tvUpdateNow.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(upToDate.isShowing());
        // Closing the "up to date" dialog must not start the store page or any other activity.
        assertNull(nextStarted(app));
    }

    /** Feedback opens the feedback form; policy opens the policy page. (The settings screen has no share-app entry.) */
    @Test
    public void feedbackAndPolicyEntriesOpenTheirScreens() {
        Application app = RuntimeEnvironment.getApplication();
        SettingFragment settings = openSettingsFromMain(app);

        settings.binding.lnFeedback.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog feedback = ShadowDialog.getLatestDialog();
        assertTrue(feedback instanceof FeedbackDialog && feedback.isShowing());
        // The feedback dialog is dismissed before the next click so it cannot stay open over the
        // policy step.
        feedback.dismiss();

        settings.binding.lnPolicy.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent policy = nextStarted(app);
        assertNotNull(policy);
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals("https://privacy.example/policy.html", policy.getDataString());
    }

    /**
     * Sets the remote-config default for update_app_config to a JSON object whose minVersionCode
     * is the given value, with no forced update and an empty direct link. It then taps the version
     * entry and returns the first dialog shown after the tap.
     */
    private static Dialog checkVersion(SettingFragment settings, long minVersionCode) throws InterruptedException {
        BaseSdkController.Companion.getInstance().getMRemoteConfig().setDefaultsAsync(Collections.<String, Object>singletonMap(
                "update_app_config", "{\"minVersionCode\":" + minVersionCode + ",\"forceUpdateApp\":false,\"directLink\":\"\"}"));
        // The dialog showing before the tap is kept so that only a newer dialog counts as the
        // answer.
        Dialog before = ShadowDialog.getLatestDialog();
        settings.binding.lnVersion.performClick();
        // The defaults are set asynchronously and the check may finish off the main thread, so the
        // loop runs the looper and sleeps 20 ms, up to 100 rounds (about two seconds of wall
        // time), until the latest dialog changes.
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() == before; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown != before && shown.isShowing());
        return shown;
    }
}
