package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.startup.InitializationProvider;

import com.fendatec.wordoffice.business.main.MainActivity;
import com.fendatec.wordoffice.custom_ads.OfficeFeedbackDto;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.office.word.editer.document.pdf.reader.FreshAppStores;

import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The rating prompt after a save ("show_rate"): the custom config's feedback range is saved at start; the
 * prompt comes on the first call and then every ninth, only while the last rate is older than that range
 * (in days) and below five stars; the stars picked are kept with the time.
 */
@RunWith(RobolectricTestRunner.class)
public class RatePromptTest {

    @Before
    public void freshStores() {
        FreshAppStores.clear();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The feedback range the start saved from the config (read off the main thread, as Room wants). */
    private static OfficeFeedbackDto savedFeedback(ReaderFragment home) {
        OfficeFeedbackDto[] read = new OfficeFeedbackDto[1];
        Thread reader = new Thread(() -> read[0] = home.getCustomConfigViewModel().getCustomConfigRepository().fetchFeedback());
        reader.start();
        try {
            reader.join();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        return read[0];
    }

    /** Sends show_rate as a finished save does and waits until the main screen has answered it. */
    private static void showRate(MainActivity main) throws InterruptedException {
        ReaderFragment home = main.contentFragment;
        int before = home.initialVisibility;
        IntroDialog prompt = home.introDialog;
        MediaUtilsKt.sendShowRateBroadcast(main);
        await(() -> home.initialVisibility != before || home.introDialog != prompt);
    }

    @Test
    public void promptFollowsTheLastRateAndTheFeedbackRange() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("feedback",
                "{\"dateRange\":3,\"randomRange\":0}"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ReaderFragment home = main.contentFragment;
        await(() -> savedFeedback(home) != null);
        assertEquals(3L, savedFeedback(home).getDateRange());

        // Never rated: the first call asks.
        showRate(main);
        IntroDialog prompt = home.introDialog;
        assertNotNull(prompt);
        assertTrue(prompt.isShowing());
        prompt.binding.ratingBar.setRating(2f);
        prompt.binding.ratingBar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prompt.isShowing());
        SharedPreferences prefs = app.getSharedPreferences("WordOfficePreferences", 0);
        await(() -> prefs.getInt("lastRateValue", 0) == 3);
        long ratedAt = prefs.getLong("lastRateTime", 0L);
        assertTrue(System.currentTimeMillis() - ratedAt < TimeUnit.MINUTES.toMillis(1));

        // Rated two days ago, within the three-day range: the ninth call checks again and does not ask.
        prefs.edit().putLong("lastRateTime", ratedAt - TimeUnit.DAYS.toMillis(2)).commit();
        for (int i = 0; i < 9; i++) {
            showRate(main);
        }
        assertTrue(home.introDialog == prompt);

        // The same three stars given four days ago: the ninth call asks again.
        prefs.edit().putLong("lastRateTime", ratedAt - TimeUnit.DAYS.toMillis(4)).commit();
        for (int i = 0; i < 9; i++) {
            showRate(main);
        }
        Dialog again = home.introDialog;
        assertTrue(again != prompt && again.isShowing());
        assertTrue(ShadowDialog.getLatestDialog() == again);
    }
}
