package app.core;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.fendatec.wordoffice.business.main.MainActivity;
import com.office.word.editer.document.pdf.reader.R;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.robolectric.RuntimeEnvironment;

/** Steps the cloud drive tests share: waiting, finding a screen, a list's row, and an upload picked on the device. */
final class CloudScreens {
    private CloudScreens() {}

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    static <T extends Fragment> T find(MainActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    /** The row of list whose text view id shows text, once the list shows it. */
    static View row(RecyclerView list, int id, String text) throws InterruptedException {
        View[] found = new View[1];
        await(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 8000);
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView shown = list.getChildAt(i).findViewById(id);
                if (text.equals(shown.getText().toString())) found[0] = list.getChildAt(i);
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Writes notes.txt to the device storage (the host's primary volume). */
    static void notesOnTheDevice() throws Exception {
        File storage = Environment.getExternalStorageDirectory();
        Files.write(new File(storage, "notes.txt").toPath(), "notes to share".getBytes(StandardCharsets.UTF_8));
    }

    /** The drive screen's upload button: pick notes.txt on the device storage, confirm; the chooser closes. */
    static void uploadNotes(MainActivity activity) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        find(activity, CloudFileFragment.class).binding.imageView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        CloudUploadFragment upload = find(activity, CloudUploadFragment.class);
        RecyclerView list = upload.binding.recyclerView;
        row(list, R.id.tv_select_name, app.getString(R.string.storage_sd_card)).performClick();
        row(list, R.id.tv_select_name, "notes.txt").performClick();
        upload.binding.confirmButton.performClick();
    }
}
