/*
 * Robolectric tests of MyDocumentViewModel against ten real files in the app's external
 * "documents" folder, two of each kind. setUp gives each file a size and a modification time that
 * rise with its index, so name and size sorts have known ends. await polls a LiveData until it
 * holds a value; tests set the list to null before a sort or restore so that await sees the new
 * list and not the old one. The tests also cover search, favourite and recent marks that a new
 * view model reads back, and trash, restore and delete.
 */
package com.fendatec.wordoffice.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import app.core.DatabaseHolder;
import app.core.DocumentInfo;

import com.fendatec.wordoffice.model.OrderByType;
import com.fendatec.wordoffice.model.SortType;
import com.fendatec.wordoffice.model.SortViewType;
import com.fendatec.wordoffice.model.ViewType;
import com.office.word.editer.document.pdf.reader.FreshAppStores;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyDocumentViewModelTest {
    private Context context;
    private File folder;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        FreshAppStores.clear();
        // Cleared before each test so no database handle from an earlier test is carried over, and
        // favourites or recents start empty.
        DatabaseHolder.database = null;
        folder = new File(context.getExternalFilesDir(null), "documents");
        folder.mkdirs();
        // Two Word, two Excel, two slide, two PDF and two text files, which the first test expects
        // in each typed list.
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

    /**
     * Tries up to 200 times, idling the main looper and sleeping 25 ms between checks, about 5
     * seconds of real time. It returns the first non-null value and fails if none is posted.
     */
    private static <T> T await(LiveData<T> liveData) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (liveData.getValue() != null) return liveData.getValue();
            Thread.sleep(25);
        }
        throw new AssertionError("no value posted");
    }

    /**
     * Reduces a list to its display names, so order and contents can be compared as strings.
     */
    private static List<String> names(List<DocumentInfo> list) {
        List<String> names = new ArrayList<>();
        for (DocumentInfo info : list) names.add(info.name);
        return names;
    }

    /** The storage files are listed by type, sorted and searched by name. */
    @Test
    public void listsDocumentsByTypeThenSortsAndSearches() throws Exception {
        MyDocumentViewModel model = new MyDocumentViewModel();
        model.loadAllDocument(context);
        assertEquals(10, await(model.getAllDocumentLiveData()).size());
        assertEquals(2, await(model.getWordDocumentLiveData()).size());
        assertEquals(2, await(model.getExcelDocumentLiveData()).size());
        assertEquals(2, await(model.getSlideDocumentLiveData()).size());
        assertEquals(2, await(model.getPdfDocumentLiveData()).size());
        assertEquals(2, await(model.getOtherDocumentLiveData()).size());

        // Set to null so the next await waits for the re-sorted list instead of returning the
        // current one.
        model.getAllDocumentLiveData().setValue(null);
        model.changeSortView(new SortViewType(ViewType.VIEW_TYPE_LIST, SortType.SORT_BY_NAME, OrderByType.ORDER_DESC));
        List<String> byName = names(await(model.getAllDocumentLiveData()));
        assertEquals("todo.txt", byName.get(0));
        assertEquals("alpha.docx", byName.get(9));

        model.getAllDocumentLiveData().setValue(null);
        model.changeSortView(new SortViewType(ViewType.VIEW_TYPE_LIST, SortType.SORT_BY_SIZE, OrderByType.ORDER_ASC));
        // In ascending size order, alpha.docx at 10 bytes comes first.
        assertEquals("alpha.docx", names(await(model.getAllDocumentLiveData())).get(0));

        // The search ignores case: "PI" matches only pitch.ppt among the ten names.
        model.searchAllDocument("PI");
        List<String> found = names(await(model.getSearchLiveData()));
        assertEquals(1, found.size());
        assertEquals("pitch.ppt", found.get(0));
    }

    /** Favourite and recent marks are kept in the database and come back with a new view model. */
    @Test
    public void favouriteAndRecentSurviveANewViewModel() throws Exception {
        MyDocumentViewModel model = new MyDocumentViewModel();
        model.loadAllDocument(context);
        List<DocumentInfo> all = await(model.getAllDocumentLiveData());
        DocumentInfo budget = null;
        for (DocumentInfo info : all) if (info.name.equals("budget.xlsx")) budget = info;
        assertNotNull(budget);
        // changeFavorite returns a LiveData whose value must become true.
        assertTrue(await(model.changeFavorite(budget)));
        model.addRecentFile(budget);
        // Waits up to 100 rounds of 20 ms until the recent list includes budget.xlsx, so both
        // marks are stored before a second view model reads them.
        for (int i = 0; i < 100 && (model.getRecentDocumentLiveData().getValue() == null
                || !names(model.getRecentDocumentLiveData().getValue()).contains("budget.xlsx")); i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20); }

        // A fresh view model must read back exactly the one favourite and the one recent file from
        // the database.
        MyDocumentViewModel restarted = new MyDocumentViewModel();
        restarted.loadAllDocument(context);
        assertEquals(List.of("budget.xlsx"), names(await(restarted.getFavoriteDocumentLiveData())));
        assertEquals(List.of("budget.xlsx"), names(await(restarted.getRecentDocumentLiveData())));
    }

    /** A trashed file leaves the lists and comes back on restore; delete removes the file. */
    @Test
    public void trashRestoreAndDelete() throws Exception {
        MyDocumentViewModel model = new MyDocumentViewModel();
        model.loadAllDocument(context);
        List<DocumentInfo> all = await(model.getAllDocumentLiveData());
        DocumentInfo notes = null;
        for (DocumentInfo info : all) if (info.name.equals("notes.txt")) notes = info;
        // moveToTrash must report true, and the list already held by the model must no longer
        // contain notes.txt.
        assertTrue(await(model.moveToTrash(notes)));
        assertFalse(names(model.getAllDocumentLiveData().getValue()).contains("notes.txt"));
        model.loadTrashFolder();
        assertEquals(List.of("notes.txt"), names(await(model.getTrashListLiveData())));

        model.getAllDocumentLiveData().setValue(null);
        // Restoring is done by the file's old path; the list was set to null first so await waits
        // for the reloaded list.
        model.restoreFromTrash(notes.path);
        assertTrue(names(await(model.getAllDocumentLiveData())).contains("notes.txt"));

        boolean[] deleted = {false};
        // The first callback sets the flag the test waits on; the second does nothing.
        model.deleteFile(context, notes, () -> { deleted[0] = true; return kotlin.Unit.INSTANCE; },
                () -> kotlin.Unit.INSTANCE);
        // Polls up to 100 rounds of 20 ms for the callback, then checks that the file is gone from
        // disk.
        for (int i = 0; i < 100 && !deleted[0]; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20); }
        assertTrue(deleted[0]);
        assertFalse(new File(notes.path).exists());
    }
}
