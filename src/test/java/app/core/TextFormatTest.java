package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.artifex.sonui.editor.DocumentViewDoc;
import com.office.word.editer.document.pdf.reader.R;

import org.apache.poi.xwpf.usermodel.ParagraphAlignment;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFRun;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/** The Word editor's edit tab and shortcut bar format the selected text of the open document. */
@RunWith(RobolectricTestRunner.class)
public class TextFormatTest {

    private static View popupButton(int id) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup.getContentView().findViewById(id);
    }

    @Test
    public void boldItalicSizeColourAndAlignmentReachTheSelectedParagraph() throws Exception {
        File file = EditorScreen.file("letter.docx");
        try (XWPFDocument doc = new XWPFDocument(); FileOutputStream out = new FileOutputStream(file)) {
            XWPFRun run = doc.createParagraph().createRun();
            run.setText("Dear reader");
            run.setFontSize(12);
            doc.write(out);
        }
        EditorScreen screen = EditorScreen.open(file);
        WordEditorFragment word = (WordEditorFragment) screen.editor;
        DocumentViewDoc view = word.docView;
        view.getDoc().selectAt(0, 0, 4);

        EditTabFragment edit = screen.tab("Edit");
        edit.binding.iconSix.performClick();
        edit.binding.iconSeven.performClick();

        AltTintTarget shortcuts = word.binding.editDocumentBinding.altTint;
        shortcuts.btnShortTextFormat.performClick();
        popupButton(R.id.btnShortFontUp).performClick();
        shortcuts.btnShortAlignment.performClick();
        popupButton(R.id.btnShortAlignCenter).performClick();
        shortcuts.btnShortFontColor.performClick();
        LinearLayout swatches = (LinearLayout) popupButton(R.id.colorRow1);
        String colour = swatches.getChildAt(1).getTag().toString();
        swatches.getChildAt(1).performClick();

        XWPFParagraph paragraph = view.getDoc().getDocx().getParagraphs().get(0);
        XWPFRun run = paragraph.getRuns().get(0);
        assertTrue(run.isBold());
        assertTrue(run.isItalic());
        assertEquals(13.0, run.getFontSizeAsDouble(), 0.01);
        assertEquals(ParagraphAlignment.CENTER, paragraph.getAlignment());
        assertEquals(colour.replace("#", "").toUpperCase(), run.getColor().toUpperCase());
        assertTrue(view.isDocumentModified());
    }
}
