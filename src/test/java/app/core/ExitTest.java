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

/**
 * Leaving the app from the main screen: "no" keeps it, "yes" opens the exit screen and closes the
 * main task; the exit screen closes its own after its short timer.
 */
@RunWith(RobolectricTestRunner.class)
public class ExitTest {

    @Test
    public void confirmingExitShowsTheExitScreenWhichThenCloses() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(app).getNextStartedActivity() != null) {
        }

        ExitAppDialog stay = new ExitAppDialog(main, new ExitOnConfirmListener(main));
        stay.show();
        stay.binding.titleText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(main.isFinishing());

        ExitAppDialog leave = new ExitAppDialog(main, new ExitOnConfirmListener(main));
        leave.show();
        leave.binding.subtitleText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent exit = shadowOf(app).getNextStartedActivity();
        assertNotNull(exit);
        assertEquals(ExitActivity.class.getName(), exit.getComponent().getClassName());
        assertTrue(main.isFinishing());

        ExitActivity exitScreen = Robolectric.buildActivity(ExitActivity.class, exit).setup().get();
        assertFalse(exitScreen.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300));
        assertTrue(exitScreen.isFinishing());
    }
}
