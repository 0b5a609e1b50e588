/*
 * Drives the PDF tools reached from the main screen (merge, split, password protection and
 * document-to-PDF conversion) end to end by taps. setUp resets config and stores, makes the shared
 * Download folder, grants full storage access, runs the startup provider and launches
 * MainActivity. Each test writes its inputs with PDFBox or POI under external storage, taps
 * through shown views, and checks the top fragment with shown. It then reads the produced files
 * back to check page counts, text or password behaviour. idle follows every step that can post
 * work, so fragments, dialogs and file writes finish before the next tap.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.startup.InitializationProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.artifex.solib.ArDkLib;
import com.artifex.solib.ConfigOptions;
import com.fendatec.editor.activity.DocumentEditorActivity;
import com.fendatec.wordoffice.business.main.MainActivity;
import com.office.word.editer.document.pdf.reader.FreshAppStores;
import com.office.word.editer.document.pdf.reader.PdfBoxPdfRenderer;
import com.office.word.editer.document.pdf.reader.R;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import org.apache.pdfbox.text.PDFTextStripper;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The PDF tools of the main screen's tool tab: merge, password, convert. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PdfBoxPdfRenderer.class, PdfBoxPdfRenderer.Page.class})
public class PdfToolsTest {

    // The activity under test, built fresh in setUp before each test.
    private MainActivity main;

    @Before
    public void setUp() {
        // Fresh config options and cleared app stores, so state from an earlier test does not
        // carry into this one.
        ArDkLib.setAppConfigOptions(new ConfigOptions());
        FreshAppStores.clear();
        // Shared storage has its public Download folder, as on a device.
        new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS).mkdirs();
        // Granted before the activity is built, so the permission already holds on the first
        // screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // Runs the androidx startup initializers that a normal app start would run, before
        // MainActivity is built.
        Robolectric.setupContentProvider(InitializationProvider.class, RuntimeEnvironment.getApplication().getPackageName() + ".androidx-startup");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    // Twenty rounds, each advancing the main looper clock 500 ms and then sleeping 50 ms. That is
    // about 10 s of looper time and 1 s of wall time, so delayed posts and work on other threads
    // can finish; a final idle runs whatever they posted.
    private static void idle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            // An interrupt becomes an unchecked failure, so the helper needs no throws clause.
            try { Thread.sleep(50); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Saves a PDF with the given number of blank pages; try-with-resources closes the document
    // after saving.
    private static File pdf(File dir, String name, int pages) throws Exception {
        File file = new File(dir, name);
        try (PDDocument doc = new PDDocument()) {
            for (int i = 0; i < pages; i++) doc.addPage(new PDPage());
            doc.save(file);
        }
        return file;
    }

    private <T extends Fragment> T shown(Class<T> type) {
        List<Fragment> fragments = main.getSupportFragmentManager().getFragments();
        // The fragment added last is taken as the one shown; an empty fragment list throws here.
        Fragment last = fragments.get(fragments.size() - 1);
        assertEquals(type, last.getClass());
        return type.cast(last);
    }

    /** The list's rows, laid out one under the other. */
    private static View[] rows(RecyclerView list) {
        // The list is measured 1080 px wide with unbounded height, so every row is laid out and
        // has a view holder; rows outside a bounded height would have no holder and itemView would
        // fail.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        View[] rows = new View[list.getAdapter().getItemCount()];
        for (int i = 0; i < rows.length; i++) rows[i] = list.findViewHolderForAdapterPosition(i).itemView;
        return rows;
    }

    /** A tap on a view the user can see. */
    private static void tap(View view) {
        // isShown needs the view and all its ancestors visible and attached, so a tap on a hidden
        // view fails with the view's name instead of clicking anyway.
        assertTrue(view + " is not shown", view.isShown());
        view.performClick();
    }

    /** A chooser starts at the storage list; its files, those of its folders too, list once the storage is tapped. */
    private static View[] openStorageByTaps(RecyclerView list) {
        // Row 0 is the storage entry; after idle, the list holds the files found under it.
        tap(rows(list)[0]);
        idle();
        return rows(list);
    }

    /** One PDF at the top of the storage and one in its Scans folder, both picked by taps. */
    @Test
    public void mergesTheChosenPdfsIntoOneWithAllTheirPages() throws Exception {
        File dir = Environment.getExternalStorageDirectory();
        // a.pdf with 2 pages at the top and b.pdf with 3 in Scans, so a correct merge holds 5
        // pages.
        pdf(dir, "a.pdf", 2);
        File scans = new File(dir, "Scans");
        scans.mkdirs();
        pdf(scans, "b.pdf", 3);

        tap(main.findViewById(R.id.ln_tool));
        tap(main.contentFragment.toolFragment.binding.mergeToPdfItem);
        idle();
        MergePdfPathFragment chooser = shown(MergePdfPathFragment.class);
        View[] rows = openStorageByTaps(chooser.binding.recyclerView);
        // Both PDFs are listed on one level after the storage tap, including the one inside Scans.
        assertEquals(2, rows.length);
        tap(rows[0]);
        tap(rows[1]);
        // Confirm only after both rows are tapped, in list order.
        tap(chooser.binding.confirmButton);
        idle();

        // The preview shows (no banner loads here, and only the ad container hides), its Save too.
        MergePreviewFragment preview = shown(MergePreviewFragment.class);
        assertTrue(preview.requireView().isShown());
        tap(preview.binding.footerView);
        idle();
        // The Save tap shows a SaveFileDialog, taken as the latest dialog.
        SaveFileDialog dialog = (SaveFileDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // The subtitle text is read before confirming, since the merged file's path under Download
        // is built from it.
        String name = preview.binding.subtitleView.getText().toString();
        tap(dialog.binding.dlgEdittextConfirm);
        idle();

        File merged = new File(Environment.getExternalStorageDirectory(), "Download/" + name);
        assertTrue(merged.getPath(), merged.exists());
        try (PDDocument doc = Loader.loadPDF(merged)) {
            // 2 + 3 pages from the two inputs.
            assertEquals(5, doc.getNumberOfPages());
        }
        // The merged file opens in the editor.
        Intent editor = shadowOf(main).getNextStartedActivity();
        // getNextStartedActivity takes the oldest started intent not yet read; it must target the
        // editor and carry the merged file's path.
        assertEquals(DocumentEditorActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(merged.getPath(), editor.getData().getPath());
    }

    /** The create menu's split: the preview of the chosen PDF shows, its Save opens the name dialog, and the split ends its loading. */
    @Test
    public void splitPreviewShowsItsSave() throws Exception {
        // A single 3-page PDF, the only row in the chooser, so the split should give 3 parts.
        pdf(Environment.getExternalStorageDirectory(), "c.pdf", 3);

        tap(main.findViewById(R.id.lottie_create));
        // The create button shows a CreateFileDialog, whose split entry opens the split chooser.
        tap(((CreateFileDialog) ShadowDialog.getLatestDialog()).binding.layoutSplit);
        idle();
        SplitPdfPathFragment chooser = shown(SplitPdfPathFragment.class);
        tap(openStorageByTaps(chooser.binding.recyclerView)[0]);
        idle();

        SplitPreviewFragment preview = shown(SplitPreviewFragment.class);
        assertTrue(preview.requireView().isShown());
        tap(preview.binding.footerView);
        idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof SaveFileDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        tap(((SaveFileDialog) ShadowDialog.getLatestDialog()).binding.dlgEdittextConfirm);
        idle();
        // The parts go into a temp folder under the app's external files dir, named by the preview
        // subtitle, one file per page: 3 here.
        File parts = new File(main.getExternalFilesDir(null), "temp/" + preview.binding.subtitleView.getText());
        assertEquals(3, parts.list().length);
        // The loading view must be hidden again once the split ends.
        assertFalse(main.findViewById(R.id.loadingView).isShown());
    }

    /** A split that fails, of a PDF locked with a password, ends its loading and tells no "Done". */
    @Test
    public void failedSplitTellsNoDone() throws Exception {
        try (PDDocument doc = new PDDocument()) {
            doc.addPage(new PDPage());
            // A user password is set, so the split runs on a file it cannot open without one.
            doc.protect(new StandardProtectionPolicy("owner pass", "user pass", new AccessPermission()));
            doc.save(new File(Environment.getExternalStorageDirectory(), "locked.pdf"));
        }
        tap(main.findViewById(R.id.lottie_create));
        tap(((CreateFileDialog) ShadowDialog.getLatestDialog()).binding.layoutSplit);
        idle();
        tap(openStorageByTaps(shown(SplitPdfPathFragment.class).binding.recyclerView)[0]);
        idle();
        tap(shown(SplitPreviewFragment.class).binding.footerView);
        idle();
        tap(((SaveFileDialog) ShadowDialog.getLatestDialog()).binding.dlgEdittextConfirm);
        idle();
        assertFalse(main.findViewById(R.id.loadingView).isShown());
        // Only checks that the latest toast is not "Done"; with no toast at all, the text is null
        // and the check still passes.
        assertFalse("Done".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void protectsAPdfWithAPasswordThatItThenNeeds() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "Secret");
        dir.mkdirs();
        // Kept so the end of the test can check that the source file is still there.
        File plain = pdf(dir, "plan.pdf", 2);

        tap(main.findViewById(R.id.ln_tool));
        tap(main.contentFragment.toolFragment.binding.pdfPasswordItem);
        idle();
        PdfPasswordPathFragment chooser = shown(PdfPasswordPathFragment.class);
        View[] rows = openStorageByTaps(chooser.binding.recyclerView);
        assertEquals(1, rows.length);
        tap(rows[0]);
        idle();
        PdfPasswordSetFragment set = shown(PdfPasswordSetFragment.class);
        FragmentSetPasswordBinding form = set.binding;
        // The set button starts disabled, before any password is typed.
        assertFalse(form.tvSetPass.isEnabled());

        // Too short: refused on the form, nothing written.
        form.edPass1.setText("short");
        form.edPass2.setText("short");
        // "short" has 5 characters and the form refuses it.
        form.tvSetPass.performClick();
        idle();
        // The protected copy is written next to the source, named with "_protected" before ".pdf".
        File protectedFile = new File(dir, "plan_protected.pdf");
        // The refusal marks the first password field as activated, and no file is written.
        assertTrue(form.edPass1.isActivated());
        assertFalse(protectedFile.exists());

        form.edPass1.setText("open sesame");
        form.edPass2.setText("open sesame");
        form.tvSetPass.performClick();
        idle();
        assertTrue(protectedFile.exists());
        // The editor is started on the protected copy, not on the source.
        Intent editor = shadowOf(main).getNextStartedActivity();
        assertEquals(protectedFile.getPath(), editor.getData().getPath());

        ReaderOptions right = new ReaderOptions();
        // The password bytes come from PdfCharsets.charset, so they match what the tool wrote.
        right.password = "open sesame".getBytes(PdfCharsets.charset);
        try (PdfSecurityOptions opened = new PdfSecurityOptions(new PasswordReader(protectedFile.getPath(), right))) {
            assertEquals(2, opened.pageCount());
        }
        ReaderOptions wrong = new ReaderOptions();
        wrong.password = "open sesam".getBytes(PdfCharsets.charset);
        // One character short of the right password: BadPasswordException.
        assertThrows(BadPasswordException.class, () -> new PdfSecurityOptions(new PasswordReader(protectedFile.getPath(), wrong)));
        // No password at all also raises BadPasswordException.
        assertThrows(BadPasswordException.class, () -> new PdfSecurityOptions(new PasswordReader(protectedFile.getPath())));
        assertTrue(plain.exists());
    }

    /** A wrong current password for a protected PDF is told on the form and leaves no copy beside it. */
    @Test
    public void wrongCurrentPasswordLeavesNoProtectedCopy() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "Locked");
        dir.mkdirs();
        try (PDDocument doc = new PDDocument()) {
            doc.addPage(new PDPage());
            // deal.pdf already has the user password "right pass", so edPass0, the current
            // password, gets a wrong one below.
            doc.protect(new StandardProtectionPolicy("owner pass", "right pass", new AccessPermission()));
            doc.save(new File(dir, "deal.pdf"));
        }

        tap(main.findViewById(R.id.ln_tool));
        tap(main.contentFragment.toolFragment.binding.pdfPasswordItem);
        idle();
        PdfPasswordPathFragment chooser = shown(PdfPasswordPathFragment.class);
        tap(openStorageByTaps(chooser.binding.recyclerView)[0]);
        idle();
        FragmentSetPasswordBinding form = shown(PdfPasswordSetFragment.class).binding;
        form.edPass0.setText("wrong pass");
        form.edPass1.setText("open sesame");
        form.edPass2.setText("open sesame");
        form.tvSetPass.performClick();
        idle();
        // The form shows the password_incorrect text in its error view.
        assertEquals(main.getString(R.string.password_incorrect), form.errorText.getText().toString());
        // Nothing named deal_protected.pdf is written beside the source.
        assertFalse(new File(dir, "deal_protected.pdf").exists());
    }

    @Test
    public void convertsADocumentToPdfInTheEditor() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "Letters");
        dir.mkdirs();
        File docx = new File(dir, "letter.docx");
        try (XWPFDocument doc = new XWPFDocument(); FileOutputStream out = new FileOutputStream(docx)) {
            doc.createParagraph().createRun().setText("Dear reader");
            doc.write(out);
        }

        tap(main.findViewById(R.id.ln_tool));
        tap(main.contentFragment.toolFragment.binding.fileToPdfItem);
        idle();
        PdfConvertFragment chooser = shown(PdfConvertFragment.class);
        View[] rows = openStorageByTaps(chooser.binding.recyclerView);
        assertEquals(1, rows.length);
        tap(rows[0]);
        idle();
        // Picking the document starts the editor with open_type "convert" and the document's path
        // as data.
        Intent toEditor = shadowOf(main).getNextStartedActivity();
        assertEquals("convert", toEditor.getStringExtra("open_type"));
        assertEquals(docx.getPath(), toEditor.getData().getPath());

        // Built from the same intent the tool started, so the editor opens as the tool asked.
        DocumentEditorActivity editorScreen = Robolectric.buildActivity(DocumentEditorActivity.class, toEditor).setup().get();
        idle();
        WordEditorFragment editor = (WordEditorFragment) editorScreen.currentFragment();
        FragmentList<BaseFragment<?>> tabs = editor.toolPagerAdapter;
        int fileTab = 0;
        while (!editorScreen.getString(R.string.file).equals(tabs.getTitle(fileTab))) fileTab++;
        editor.binding.editDocumentBinding.tabLayout.getTabAt(fileTab).select();
        // A new layout pass lets the pager lay out the newly selected page before its button is
        // clicked.
        editor.binding.editDocumentBinding.viewPager.requestLayout();
        idle();
        ((BottomFileFragment) tabs.getFragment(fileTab)).binding.saveAsPdfButton.performClick();
        idle();

        // The PDF is written beside the document, with the same base name.
        File pdf = new File(dir, "letter.pdf");
        try (PDDocument doc = Loader.loadPDF(pdf)) {
            assertEquals(1, doc.getNumberOfPages());
            // The single page must hold the paragraph text written into the docx.
            assertTrue(new PDFTextStripper().getText(doc).contains("Dear reader"));
        }
    }
}
