package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.UserHandle;
import android.os.storage.StorageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;

import com.fendatec.editor.activity.DocumentEditorActivity;
import com.fendatec.wordoffice.business.main.MainActivity;
import com.office.word.editer.document.pdf.reader.R;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.StorageVolumeBuilder;

/** The document jobs, each driven from the main screen that MainActivity opens. */
@RunWith(RobolectricTestRunner.class)
public class DocumentsFromMainTest {
    private Application app;
    private File folder;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        PrefsProvider.databaseRepository = null;
        DatabaseHolder.database = null;
        folder = new File(app.getExternalFilesDir(null), "documents");
        folder.mkdirs();
        String[] names = {"alpha.docx", "brief.doc", "budget.xlsx", "sales.xls", "deck.pptx", "pitch.ppt",
                "manual.pdf", "invoice.pdf", "notes.txt", "todo.txt"};
        for (int i = 0; i < names.length; i++) {
            File file = new File(folder, names[i]);
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(new byte[10 + i * 7]);
            }
            file.setLastModified(1_700_000_000_000L + i * 60_000L);
        }
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    private MainActivity startMain() throws InterruptedException {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        waitFor(() -> listFragment(activity, AllFilesFragment.class).documents.size() == 10);
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T listFragment(MainActivity activity, Class<T> type) {
        for (Fragment f : activity.contentFragment.documentListFragment.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return (T) f;
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    private static List<String> shownNames(RecyclerView list) {
        laidOut(list);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        return names;
    }

    private static List<String> texts(View view, List<String> into) {
        if (view instanceof TextView) into.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), into);
        }
        return into;
    }

    /** The Documents page lists the storage files under each type tab; the Storage page lists folders with counts. */
    @Test
    public void listsDocumentsByTypeAndByFolder() throws Exception {
        File reports = new File(Environment.getExternalStorageDirectory(), "Reports");
        reports.mkdirs();
        new FileOutputStream(new File(reports, "q1.docx")).close();
        new FileOutputStream(new File(reports, "q2.pdf")).close();
        // The device's primary shared storage, as a phone reports it.
        shadowOf(app.getSystemService(StorageManager.class)).addStorageVolume(new StorageVolumeBuilder("primary",
                Environment.getExternalStorageDirectory(), "Internal storage", UserHandle.getUserHandleForUid(0),
                Environment.MEDIA_MOUNTED).setIsPrimary(true).setIsEmulated(true).build());
        MainActivity activity = startMain();

        assertEquals(10, shownNames(listFragment(activity, AllFilesFragment.class).binding.recyclerView).size());
        assertEquals(List.of("invoice.pdf", "manual.pdf"),
                shownNames(listFragment(activity, PdfListItemFragment.class).binding.recyclerView).stream().sorted().toList());
        assertEquals(2, listFragment(activity, WordListFragment.class).documents.size());
        assertEquals(2, listFragment(activity, ExcelFragment.class).documents.size());
        assertEquals(2, listFragment(activity, SlideFragment.class).documents.size());
        assertEquals(2, listFragment(activity, TextFragment.class).documents.size());

        activity.findViewById(R.id.ln_storage).performClick();
        StorageFragment storage = activity.contentFragment.storageFragment;
        RecyclerView rows = storage.getView().findViewById(R.id.rv_storage);
        storage.getView().findViewById(R.id.ln_root).performClick();
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        laidOut(rows).getChildAt(0).performClick();
        waitFor(() -> texts(laidOut(rows), new ArrayList<>()).contains("Reports"));
        List<String> reportsRow = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            List<String> row = texts(rows.getChildAt(i), new ArrayList<>());
            if (row.contains("Reports")) reportsRow = row;
        }
        assertTrue(reportsRow.contains(app.getResources().getQuantityString(R.plurals.h6_items, 2, 2)));
    }
}
