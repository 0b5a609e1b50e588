/*
 * Runs MainActivity under Robolectric and drives the document features from the main screen. These
 * cover the type tabs, storage folders, sort and search, favourites and recents, the row menu and
 * trash, the PDF tools' file choosers, and creating from a template. setUp grants all-files
 * access, clears the app stores and the held database, and seeds ten small files of five types in
 * the app's documents folder. startMain waits until the All list holds ten documents, so each test
 * starts from a loaded list. The helpers wait by idling the main looper, lay lists out at a fixed
 * size so RecyclerView creates every row, and find rows by the text they show.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;

import com.google.android.material.tabs.TabLayout;

import com.fendatec.editor.activity.DocumentEditorActivity;
import com.fendatec.wordoffice.business.main.MainActivity;
import com.fendatec.wordoffice.business.splash.SplashActivity;
import com.fendatec.wordoffice.custom_ads.OfficeTemplateDto;
import com.fendatec.wordoffice.repository.CustomConfigRepository;
import com.office.word.editer.document.pdf.reader.FreshAppStores;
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
        FreshAppStores.clear();
        // Cleared so the main screen does not start with a database reference left over from an
        // earlier test.
        DatabaseHolder.database = null;
        folder = new File(app.getExternalFilesDir(null), "documents");
        folder.mkdirs();
        // Two files per type, so each type tab is expected to list exactly two.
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
     * Idles 50 ms of main-looper time and then checks, up to 300 rounds. The 20 ms real sleep
     * gives background threads time to post their results.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    private MainActivity startMain() throws InterruptedException {
        return startMain(new Intent(app, MainActivity.class));
    }

    /**
     * The intent is a parameter so a test can start the exact intent the splash screen issued.
     */
    private MainActivity startMain(Intent intent) throws InterruptedException {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        MainActivity activity = controller.get();
        // Every caller expects ten documents on All, including the shared-storage test, which
        // seeds ten as well.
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

    /**
     * The height of 20000 px fits every row, so all rows get child views; a shorter list would
     * bind only the rows that fit.
     */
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

    /**
     * Collects every TextView's text depth-first, nested ones included; it returns into so calls
     * can chain.
     */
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
        // A folder on the shared storage root with two files; the storage page is expected to show
        // it with a count of 2.
        File reports = new File(Environment.getExternalStorageDirectory(), "Reports");
        reports.mkdirs();
        new FileOutputStream(new File(reports, "q1.docx")).close();
        new FileOutputStream(new File(reports, "q2.pdf")).close();
        MainActivity activity = startMain();

        assertEquals(10, shownNames(listFragment(activity, AllFilesFragment.class).binding.recyclerView).size());
        TabLayout tabs = activity.contentFragment.documentListFragment.binding.tabLayout;
        // The first text in the second tab's custom view is the PDF label.
        assertEquals(app.getString(R.string.pdf), texts(tabs.getTabAt(1).getCustomView(), new ArrayList<>()).get(0));
        tabs.getTabAt(1).view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.contentFragment.documentListFragment.binding.viewPager.getCurrentItem());
        // Sorted before comparing, so the check does not depend on the list's current sort order.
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
        // The first row after tapping the root entry is the volume; tapping it lists its folders.
        laidOut(rows).getChildAt(0).performClick();
        waitFor(() -> texts(laidOut(rows), new ArrayList<>()).contains("Reports"));
        List<String> reportsRow = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            List<String> row = texts(rows.getChildAt(i), new ArrayList<>());
            if (row.contains("Reports")) reportsRow = row;
        }
        // The quantity string for two items, matching the two files put in Reports.
        assertTrue(reportsRow.contains(app.getResources().getQuantityString(R.plurals.h6_items, 2, 2)));
    }

    /** The row of list that shows text, once the list shows it. */
    private static View rowShowing(RecyclerView list, String text) throws InterruptedException {
        waitFor(() -> texts(laidOut(list), new ArrayList<>()).contains(text));
        // The loop has no bound because the wait above has already confirmed that some laid-out
        // child shows the text.
        for (int i = 0; ; i++) {
            if (texts(list.getChildAt(i), new ArrayList<>()).contains(text)) return list.getChildAt(i);
        }
    }

    /**
     * Opens a PDF tool's chooser, taps the volume it lists, and returns what the chooser lists there once it
     * shows first; then backs out to the volume list and out of the chooser.
     */
    private List<String> chooserListing(MainActivity activity, View tool, Class<? extends FileChooserFragment> type,
            String first) throws InterruptedException {
        // The first back press returns to the volume list and the second closes the chooser. The
        // final wait lets the next tool open a chooser of its own.
        tool.performClick();
        FileChooserFragment chooser = shown(activity, type);
        RecyclerView list = chooser.binding.recyclerView;
        String volume = app.getString(R.string.storage_sd_card);
        rowShowing(list, volume).performClick();
        rowShowing(list, first);
        // Read once the expected first file shows, so the listing reflects the opened volume and
        // not the volume list.
        List<String> listed = texts(laidOut(list), new ArrayList<>());
        chooser.binding.toolbar.ivToolbarBack.performClick();
        rowShowing(list, volume);
        chooser.binding.toolbar.ivToolbarBack.performClick();
        waitFor(() -> !chooser.isAdded());
        return listed;
    }

    /**
     * A new user's documents on the shared storage, five types in its top folder and in Reports (none in the
     * app's own folder): from the launcher, the type tabs and the storage page list them, and the merge, password
     * and file-to-PDF choosers list the volume and, in it, its PDFs or its other documents, those of Reports too.
     */
    @Test
    public void listsTheSharedStorageFromTheStartAndTheToolChoosersOpenIt() throws Exception {
        // With the app's own folder emptied, everything listed must come from the shared storage.
        for (File file : folder.listFiles()) file.delete();
        File top = Environment.getExternalStorageDirectory();
        File reports = new File(top, "Reports");
        reports.mkdirs();
        for (String name : List.of("letter.docx", "budget.xlsx", "deck.pptx", "manual.pdf", "notes.txt",
                "Reports/q1.doc", "Reports/sales.xls", "Reports/pitch.ppt", "Reports/invoice.pdf", "Reports/todo.txt")) {
            // The "Reports/" names resolve into the subfolder, giving five files at the top and
            // five in Reports.
            try (FileOutputStream out = new FileOutputStream(new File(top, name))) {
                out.write(new byte[32]);
            }
        }
        PreferencesStore store = new PreferencesStore();
        PrefsProvider.preferencesStore = store;
        // Marks the splash language choice as made; the splash screen is then expected to start
        // MainActivity, as asserted below.
        store.preferences.edit().putBoolean(store.splashLanguageSelectedKey, true).commit();
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Fifteen seconds of looper time so the splash screen's delayed start of the next activity
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The main screen is started from the intent the splash screen issued, not from a fresh
        // one.
        MainActivity activity = startMain(next);

        assertEquals(10, shownNames(listFragment(activity, AllFilesFragment.class).binding.recyclerView).size());
        assertEquals(List.of("invoice.pdf", "manual.pdf"),
                shownNames(listFragment(activity, PdfListItemFragment.class).binding.recyclerView).stream().sorted().toList());
        assertEquals(List.of("letter.docx", "q1.doc"), names(listFragment(activity, WordListFragment.class).documents).stream().sorted().toList());
        assertEquals(List.of("budget.xlsx", "sales.xls"), names(listFragment(activity, ExcelFragment.class).documents).stream().sorted().toList());
        assertEquals(List.of("deck.pptx", "pitch.ppt"), names(listFragment(activity, SlideFragment.class).documents).stream().sorted().toList());
        assertEquals(List.of("notes.txt", "todo.txt"), names(listFragment(activity, TextFragment.class).documents).stream().sorted().toList());

        activity.findViewById(R.id.ln_storage).performClick();
        StorageFragment storage = activity.contentFragment.storageFragment;
        RecyclerView rows = storage.getView().findViewById(R.id.rv_storage);
        storage.getView().findViewById(R.id.ln_root).performClick();
        rowShowing(rows, app.getString(R.string.storage_sd_card)).performClick();
        // Reports holds five files, so its row shows the quantity string for 5.
        assertTrue(texts(rowShowing(rows, "Reports"), new ArrayList<>())
                .contains(app.getResources().getQuantityString(R.plurals.h6_items, 5, 5)));

        activity.findViewById(R.id.ln_tool).performClick();
        FragmentToolBinding tools = activity.contentFragment.toolFragment.binding;
        List<String> merge = chooserListing(activity, tools.mergeToPdfItem, MergePdfPathFragment.class, "manual.pdf");
        // The merge listing holds invoice.pdf, which lives in Reports, so the chooser also lists
        // matching files from subfolders; documents of other types are left out.
        assertTrue(merge.toString(), merge.contains("invoice.pdf") && !merge.contains("letter.docx") && !merge.contains("notes.txt"));
        List<String> password = chooserListing(activity, tools.pdfPasswordItem, PdfPasswordPathFragment.class, "manual.pdf");
        assertTrue(password.toString(), password.contains("invoice.pdf") && !password.contains("budget.xlsx") && !password.contains("deck.pptx"));
        List<String> convert = chooserListing(activity, tools.fileToPdfItem, PdfConvertFragment.class, "letter.docx");
        // The file-to-PDF chooser lists every non-PDF type, from both folders, and leaves PDFs
        // out.
        assertTrue(convert.toString(), convert.containsAll(List.of("q1.doc", "sales.xls", "budget.xlsx", "deck.pptx", "notes.txt"))
                && !convert.contains("manual.pdf") && !convert.contains("invoice.pdf"));
    }

    private static View rowNamed(RecyclerView list, String name) {
        laidOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Rows are matched on the tv_name text only; the method throws when no laid-out row
            // matches.
            if (name.equals(((TextView) row.findViewById(R.id.tv_name)).getText().toString())) return row;
        }
        throw new AssertionError(name + " not listed");
    }

    private static List<String> names(List<DocumentInfo> documents) {
        List<String> names = new ArrayList<>();
        for (DocumentInfo info : documents) names.add(info.name);
        return names;
    }

    private static <T extends Fragment> T shown(MainActivity activity, Class<T> type) throws InterruptedException {
        List<T> found = new ArrayList<>();
        waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // Only a resumed instance counts; add always returns true, so adding also ends the
                // wait.
                if (type.isInstance(f) && f.isResumed()) return found.add(type.cast(f));
            }
            return false;
        });
        return found.get(0);
    }

    /** The sort dialog of the top bar re-sorts the list; the search screen finds a document by part of its name. */
    @Test
    public void sortsFromTheDialogAndSearchesByName() throws Exception {
        MainActivity activity = startMain();
        RecyclerView all = listFragment(activity, AllFilesFragment.class).binding.recyclerView;

        activity.findViewById(R.id.iv_sort).performClick();
        SortDialog sort = (SortDialog) ShadowDialog.getLatestDialog();
        sort.baseBinding.sortByName.performClick();
        sort.baseBinding.orderDesc.performClick();
        sort.baseBinding.tvSortApply.performClick();
        waitFor(() -> shownNames(all).get(0).equals("todo.txt"));
        assertEquals("alpha.docx", shownNames(all).get(9));

        activity.findViewById(R.id.iv_search).performClick();
        DocumentSearchFragment search = shown(activity, DocumentSearchFragment.class);
        // Only pitch.ppt contains "pi", so the upper-case query finding it shows that matching
        // ignores case.
        search.binding.edtSearch.setText("PI");
        waitFor(() -> search.adapter.getItemCount() == 1);
        assertEquals(List.of("pitch.ppt"), shownNames(search.binding.rvDocuments));
    }

    /** The star and an opened file are kept in the database: a new main screen (new view model) lists both. */
    @Test
    public void favouriteAndRecentSurviveARestart() throws Exception {
        MainActivity activity = startMain();
        RecyclerView all = listFragment(activity, AllFilesFragment.class).binding.recyclerView;
        rowNamed(all, "budget.xlsx").findViewById(R.id.iv_favourite).performClick();
        // Opening the file records it as recent and starts another activity; the wait below checks
        // that start.
        rowNamed(all, "budget.xlsx").performClick();
        waitFor(() -> shadowOf(app).getNextStartedActivity() != null);
        // Both pages of the recent tabs (recent and favourite) are expected to hold one document,
        // budget.xlsx.
        waitFor(() -> activity.contentFragment.recentTabsFragment.getChildFragmentManager().getFragments().stream()
                .allMatch(page -> ((DocumentListFragment) page).documents.size() == 1));
        shadowOf(Looper.getMainLooper()).idle();

        // A second activity gets its own view model, so both lists here can only come from the
        // database.
        MainActivity restarted = startMain();
        RecentTabsFragment tabs = restarted.contentFragment.recentTabsFragment;
        List<DocumentListFragment> pages = new ArrayList<>();
        for (Fragment f : tabs.getChildFragmentManager().getFragments()) pages.add((DocumentListFragment) f);
        waitFor(() -> pages.stream().allMatch(page -> page.documents.size() == 1));
        for (DocumentListFragment page : pages) {
            assertEquals(List.of("budget.xlsx"), names(page.documents));
        }
        assertEquals(2, pages.size());
    }

    /** A click on a listed document hands its path to the editor. */
    @Test
    public void openingAListedDocumentStartsTheEditorWithItsPath() throws Exception {
        MainActivity activity = startMain();
        // Cleared so that the next started activity can only be the one the click starts.
        shadowOf(app).clearNextStartedActivities();
        rowNamed(listFragment(activity, PdfListItemFragment.class).binding.recyclerView, "manual.pdf").performClick();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent editor = shadowOf(app).getNextStartedActivity();
        assertEquals(DocumentEditorActivity.class.getName(), editor.getComponent().getClassName());
        // The editor receives the document's file path as the intent data.
        assertEquals(new File(folder, "manual.pdf").getPath(), editor.getData().getPath());
    }

    /** A tap on a view the user can see. */
    private static void tap(View view) {
        // Asserting visibility first makes a tap on a hidden view fail the test, where
        // performClick alone would still run its listener.
        assertTrue(view + " is not shown", view.isShown());
        view.performClick();
    }

    private void deleteFromRowMenu(RecyclerView list, String name) {
        tap(rowNamed(list, name).findViewById(R.id.iv_option));
        tap(((FileOptionDialog) ShadowDialog.getLatestDialog()).binding.lnInfoDelete);
    }

    /** The row menu: info names the file; share hands it to another app; delete moves it to the trash, whose row menu (info, restore) restores it. */
    @Test
    public void fileMenuShowsInfoSharesTrashesAndRestores() throws Exception {
        MainActivity activity = startMain();
        AllFilesFragment allFiles = listFragment(activity, AllFilesFragment.class);
        tap(rowNamed(allFiles.binding.recyclerView, "notes.txt").findViewById(R.id.iv_option));
        FileOptionDialog menu = (FileOptionDialog) ShadowDialog.getLatestDialog();
        tap(menu.binding.lnInfoInfo);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<>()).contains("notes.txt"));
        ShadowDialog.getLatestDialog().dismiss();

        shadowOf(app).clearNextStartedActivities();
        tap(rowNamed(allFiles.binding.recyclerView, "notes.txt").findViewById(R.id.iv_option));
        tap(((FileOptionDialog) ShadowDialog.getLatestDialog()).binding.lnInfoShare);
        Intent chooser = shadowOf(app).getNextStartedActivity();
        // Sharing starts a chooser that wraps the ACTION_SEND intent in its EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("notes.txt", ((android.net.Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getLastPathSegment());

        deleteFromRowMenu(allFiles.binding.recyclerView, "notes.txt");
        waitFor(() -> !names(allFiles.documents).contains("notes.txt"));
        deleteFromRowMenu(allFiles.binding.recyclerView, "deck.pptx");
        waitFor(() -> !names(allFiles.documents).contains("deck.pptx"));
        // With deck.pptx in the trash, the slide tab holds only pitch.ppt.
        assertEquals(List.of("pitch.ppt"), names(listFragment(activity, SlideFragment.class).documents));

        tap(activity.findViewById(R.id.ln_tool));
        tap(activity.contentFragment.toolFragment.getView().findViewById(R.id.trashItem));
        TrashFragment trash = shown(activity, TrashFragment.class);
        waitFor(() -> trash.documents.size() == 2);
        assertEquals(List.of("deck.pptx", "notes.txt"), shownNames(trash.binding.recyclerView).stream().sorted().toList());
        tap(rowNamed(trash.binding.recyclerView, "deck.pptx").findViewById(R.id.iv_option));
        FileOptionDialog trashMenu = (FileOptionDialog) ShadowDialog.getLatestDialog();
        assertTrue(trashMenu.binding.lnInfoInfo.isShown());
        // The trash row menu keeps info and restore but hides favourite and share.
        assertTrue(!trashMenu.binding.lnInfoFav.isShown() && !trashMenu.binding.lnInfoShare.isShown());
        tap(trashMenu.binding.lnRestore);
        waitFor(() -> names(allFiles.documents).contains("deck.pptx"));
        waitFor(() -> shownNames(trash.binding.recyclerView).equals(List.of("notes.txt")));
        // Ten seeded files minus notes.txt, which is still in the trash.
        assertEquals(9, allFiles.documents.size());
        assertEquals(List.of("deck.pptx", "pitch.ppt"),
                names(listFragment(activity, SlideFragment.class).documents).stream().sorted().toList());
    }

    /**
     * A star toggle rebinds only its row, and the lists go on reloading after it: un-starring a file on the Favourite
     * page asks first, and once confirmed its row leaves that page; a later delete on All takes its row off All.
     */
    @Test
    public void listsReloadAfterAFavouriteToggle() throws Exception {
        MainActivity activity = startMain();
        RecyclerView all = listFragment(activity, AllFilesFragment.class).binding.recyclerView;
        tap(rowNamed(all, "budget.xlsx").findViewById(R.id.iv_favourite));

        tap(activity.findViewById(R.id.ln_recent));
        RecentTabsFragment tabs = activity.contentFragment.recentTabsFragment;
        // Tab 1 of the recent screen is the favourite page.
        tap(tabs.binding.tabLayout.getTabAt(1).view);
        RecyclerView favourites = tabs.favouriteFragment.binding.recyclerView;
        waitFor(() -> shownNames(favourites).equals(List.of("budget.xlsx")));
        tap(rowNamed(favourites, "budget.xlsx").findViewById(R.id.iv_favourite));
        ConfirmDialog confirm = (ConfirmDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(confirm.getWindow().getDecorView(), new ArrayList<>()).contains(app.getString(R.string.confirm_unfavourite)));
        // Before the confirm the row is still listed, so un-starring waits for the answer.
        assertEquals(List.of("budget.xlsx"), shownNames(favourites));
        tap(confirm.findViewById(R.id.tv_confirm_yes));
        waitFor(() -> tabs.favouriteFragment.documents.isEmpty() && shownNames(favourites).isEmpty());
        assertTrue(!confirm.isShowing());

        tap(activity.findViewById(R.id.ln_doc));
        tap(rowNamed(all, "sales.xls").findViewById(R.id.iv_favourite));
        waitFor(() -> shownNames(favourites).equals(List.of("sales.xls")));
        deleteFromRowMenu(all, "alpha.docx");
        // All drops from ten to nine rows, which shows the list still reloads after the star
        // toggles above.
        waitFor(() -> shownNames(all).size() == 9);
        assertTrue(!shownNames(all).contains("alpha.docx"));
    }

    /** The create button's "document" opens the template list from the custom config; a template opens in the editor. */
    @Test
    public void createsADocumentFromATemplateOfTheCustomConfig() throws Exception {
        OfficeTemplateDto cv = new OfficeTemplateDto("cv", "docx", "https://templates.invalid/cv.png",
                "https://templates.invalid/cv.docx");
        // Saved on another thread and joined, so the template is stored before the main screen
        // starts.
        Thread save = new Thread(() -> CustomConfigRepository.getInstance().saveTemplates(List.of(cv)));
        save.start();
        save.join();
        // A copy fetched on an earlier run.
        File downloaded = new File(cv.generateDownloadLink(app));
        try (FileOutputStream out = new FileOutputStream(downloaded)) {
            out.write(new byte[64]);
        }
        MainActivity activity = startMain();
        shadowOf(app).clearNextStartedActivities();

        activity.findViewById(R.id.lottie_create).performClick();
        ((CreateFileDialog) ShadowDialog.getLatestDialog()).binding.layoutCreateDoc.performClick();
        TemplateFragment templates = shown(activity, TemplateFragment.class);
        RecyclerView list = templates.binding.recyclerView;
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        laidOut(list).getChildAt(0).performClick();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent editor = shadowOf(app).getNextStartedActivity();
        assertEquals(DocumentEditorActivity.class.getName(), editor.getComponent().getClassName());
        // The editor receives that local copy's path.
        assertEquals(downloaded.getPath(), editor.getData().getPath());
    }
}
