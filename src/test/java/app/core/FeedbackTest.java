/*
 * Drives the feedback dialog on a live MainActivity and records each reason passed to its callback
 * in a list. The first dialog submits with nothing chosen; the second picks the crash option. The
 * callback list and the stored last_feedback time are then checked.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.startup.InitializationProvider;

import com.fendatec.wordoffice.business.main.MainActivity;
import com.office.word.editer.document.pdf.reader.FreshAppStores;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The feedback form: a chosen reason is handed on; with no reason chosen nothing is handed on. Either
 * way the form closes and the time of the feedback is kept.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @Before
    public void freshStores() {
        // Clearing the stores keeps a last_feedback time left by another test from making the time
        // check pass on its own.
        FreshAppStores.clear();
    }

    @Test
    public void chosenReasonIsSubmittedAndNoChoiceSubmitsNothing() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<String> submitted = new ArrayList<>();
        // The callback only appends the reason, so the list size counts submissions and its order
        // matches theirs.
        UnaryFunction<String, Unit> onSubmitted = reason -> {
            submitted.add(reason);
            return Unit.INSTANCE;
        };

        FeedbackDialog empty = new FeedbackDialog(main, onSubmitted);
        empty.show();
        empty.binding.submitFeedbackView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Submitting with no reason chosen must never call the callback, yet the dialog still
        // closes.
        assertTrue(submitted.isEmpty());
        assertFalse(empty.isShowing());
        SharedPreferences prefs = app.getSharedPreferences("WordOfficePreferences", 0);
        // The default 0 is returned when nothing was written, so any positive value shows the
        // submit stored a time.
        assertTrue(prefs.getLong("last_feedback", 0L) > 0L);

        FeedbackDialog crash = new FeedbackDialog(main, onSubmitted);
        crash.show();
        crash.binding.radioCrash.setChecked(true);
        crash.binding.submitFeedbackView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, submitted.size());
        // The reason handed on is the text of the crash option's string resource, not an id or a
        // flag.
        assertEquals(main.getString(com.office.word.editer.document.pdf.reader.R.string.app_crashed_amp_slow_processing), submitted.get(0));
        assertFalse(crash.isShowing());
    }
}
