/*
 * Follows the exit path from the main screen under Robolectric. Back opens a fresh confirmation
 * dialog each time, and the test checks the effect of each of its two choices. It does this by
 * watching started activities and finishing flags, then advancing the looper clock so the exit
 * screen's delayed close runs.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.startup.InitializationProvider;

import com.fendatec.wordoffice.business.main.MainActivity;
import com.fendatec.wordoffice.business.splash.ExitActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Leaving the app with back on the main screen: "no" keeps it, "yes" opens the exit screen and closes the
 * main task; the exit screen closes its own after its short timer.
 */
@RunWith(RobolectricTestRunner.class)
public class ExitTest {

    @Test
    public void confirmingExitShowsTheExitScreenWhichThenCloses() {
        Application app = RuntimeEnvironment.getApplication();
        // The androidx startup provider is registered by hand so the app's initializers run before
        // MainActivity is built.
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Any activities started during launch are drained, so later reads see only what the back
        // press starts.
        while (shadowOf(app).getNextStartedActivity() != null) {
        }

        // Back on the main screen's root asks first.
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        ExitAppDialog stay = (ExitAppDialog) ShadowDialog.getLatestDialog();
        assertTrue(stay.isShowing());
        // Tapping titleText is the choice that keeps the app, so nothing may start and main must
        // stay open.
        stay.binding.titleText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        ExitAppDialog leave = (ExitAppDialog) ShadowDialog.getLatestDialog();
        // The second back press must show a new dialog, not reuse the dismissed one.
        assertTrue(leave != stay && leave.isShowing());
        // Tapping subtitleText is the leave choice, which must both start the exit screen and
        // finish main.
        leave.binding.subtitleText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent exit = shadowOf(app).getNextStartedActivity();
        assertNotNull(exit);
        assertEquals(ExitActivity.class.getName(), exit.getComponent().getClassName());
        assertTrue(main.isFinishing());

        ExitActivity exitScreen = Robolectric.buildActivity(ExitActivity.class, exit).setup().get();
        assertFalse(exitScreen.isFinishing());
        // Advancing the clock 1300 ms runs the exit screen's delayed work, after which it must be
        // finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300));
        assertTrue(exitScreen.isFinishing());
    }
}
