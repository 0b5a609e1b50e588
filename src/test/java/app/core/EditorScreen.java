package app.core;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.startup.InitializationProvider;

import com.fendatec.editor.activity.DocumentEditorActivity;
import com.fendatec.wordoffice.business.OfficeApp;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;

/** Opens a file the way the app does (the VIEW intent the splash hands on) and drives the editor's tool tabs. */
final class EditorScreen {
    final DocumentEditorActivity activity;
    final DocumentEditorFragment editor;

    private EditorScreen(DocumentEditorActivity activity, DocumentEditorFragment editor) {
        this.activity = activity;
        this.editor = editor;
    }

    static File file(String name) {
        return new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name);
    }

    /** Writes a one-page PDF with one line of text and returns it. */
    static File pdf(String name, String line) throws java.io.IOException {
        File file = file(name);
        try (PDDocument doc = new PDDocument()) {
            PDPage page = new PDPage();
            doc.addPage(page);
            try (PDPageContentStream text = new PDPageContentStream(doc, page)) {
                text.beginText();
                text.setFont(new PDType1Font(Standard14Fonts.FontName.HELVETICA), 14);
                text.newLineAtOffset(72, 700);
                text.showText(line);
                text.endText();
            }
            doc.save(file);
        }
        return file;
    }

    /** Writes a docx of a paragraph a line and returns it. */
    static File docx(String name, String... lines) throws java.io.IOException {
        File file = file(name);
        try (XWPFDocument doc = new XWPFDocument(); java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            for (String line : lines) doc.createParagraph().createRun().setText(line);
            doc.write(out);
        }
        return file;
    }

    static EditorScreen open(File file) {
        OfficeApp app = (OfficeApp) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        Intent intent = new Intent(app, DocumentEditorActivity.class).setAction(Intent.ACTION_VIEW)
                .setData(Uri.fromFile(file)).putExtra("open_type", "read").putExtra("open_document_from", "external");
        DocumentEditorActivity activity = Robolectric.buildActivity(DocumentEditorActivity.class, intent).setup().get();
        idle();
        DocumentEditorFragment editor = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DocumentEditorFragment) editor = (DocumentEditorFragment) f;
        }
        return new EditorScreen(activity, editor);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Taps the tool tab titled [title] and returns its fragment once it is on screen. */
    @SuppressWarnings("unchecked")
    <T extends Fragment> T tab(String title) {
        LayoutEditDocumentBinding panel = editor.binding.editDocumentBinding;
        FragmentList<BaseFragment<?>> tabs = editor.toolPagerAdapter;
        for (int i = 0; i < tabs.getItemCount(); i++) {
            if (title.equals(tabs.getTitle(i))) {
                panel.tabLayout.getTabAt(i).select();
                layout(panel.viewPager);
                return (T) tabs.getFragment(i);
            }
        }
        throw new AssertionError("no tab " + title);
    }

    /** Types [word] in the Find tab and taps Next, which selects its next hit in the document. */
    void find(String word) {
        FindToolFragment find = tab("Find");
        find.binding.edtInput.setText(word);
        find.binding.btnFindNext.performClick();
    }

    /** Taps the file tab's save button, which is enabled once the document has an edit, and lets the save end. */
    void save() {
        View save = this.<BottomFileFragment>tab("File").binding.saveButton;
        if (!save.isEnabled()) throw new AssertionError("save is not enabled");
        save.performClick();
        idle();
    }

    /** Lets a frame lay out [view] after it was shown or scrolled. */
    static void layout(View view) {
        view.requestLayout();
        idle();
    }
}
