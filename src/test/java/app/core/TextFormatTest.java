/*
 * A Robolectric test of text formatting in the Word editor. A one-paragraph docx is written with
 * Apache POI and opened in the editor, and a selection is made in its document. Formatting is
 * applied through the edit tab's icons and through popups opened from the shortcut bar. The test
 * then reads the formatting back from the editor's POI document model.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.aigestudio.wheelpicker.WheelPicker;
import com.artifex.sonui.editor.DocumentViewDoc;
import com.office.word.editer.document.pdf.reader.R;

import org.apache.poi.xwpf.usermodel.ParagraphAlignment;
import org.apache.poi.xwpf.usermodel.UnderlinePatterns;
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

    /**
     * Returns a view from the most recently shown popup window, so it must be called right after
     * the click that opened that popup.
     */
    private static View popupButton(int id) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup.getContentView().findViewById(id);
    }

    /** Drags [wheel] up by [rows] rows and lets go, as a finger turns it. */
    private static void turn(WheelPicker wheel, int rows) {
        // The test takes a wheel row to be 36 sp tall; at the default mdpi density that is 36 px.
        float row = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 36, wheel.getResources().getDisplayMetrics());
        float from = 10 * row;
        // The drag goes up by the row count plus half a row. For 2 rows at 36 px it moves from 360
        // to 270, and the test then asserts the wheel ended two rows on.
        float to = from - (rows + 0.5f) * row;
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, from, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 0, to, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 0, to, 0));
    }

    @Test
    public void boldItalicUnderlineFontSizeColourAndAlignmentReachTheSelectedParagraph() throws Exception {
        File file = EditorScreen.file("letter.docx");
        // The paragraph's single run starts at 12 pt, so one font-size step up is expected to give
        // 13.
        try (XWPFDocument doc = new XWPFDocument(); FileOutputStream out = new FileOutputStream(file)) {
            XWPFRun run = doc.createParagraph().createRun();
            run.setText("Dear reader");
            run.setFontSize(12);
            doc.write(out);
        }
        EditorScreen screen = EditorScreen.open(file);
        WordEditorFragment word = (WordEditorFragment) screen.editor;
        DocumentViewDoc view = word.docView;
        // A selection in the opened document gives the formatting actions text to work on.
        view.getDoc().selectAt(0, 0, 4);

        EditTabFragment edit = screen.tab("Edit");
        edit.binding.iconSix.performClick();
        edit.binding.iconSeven.performClick();
        edit.binding.iconNine.performClick();

        LayoutReadShortWordBinding shortcuts = word.binding.editDocumentBinding.altTint;
        shortcuts.btnShortTextFormat.performClick();
        popupButton(R.id.btnShortFontUp).performClick();
        shortcuts.btnShortAlignment.performClick();
        popupButton(R.id.btnShortAlignCenter).performClick();
        shortcuts.btnShortFontColor.performClick();
        LinearLayout swatches = (LinearLayout) popupButton(R.id.colorRow1);
        // Each swatch's tag holds its colour as a string, which is compared below with the run's
        // stored colour.
        String colour = swatches.getChildAt(1).getTag().toString();
        swatches.getChildAt(1).performClick();
        shortcuts.btnShortFont.performClick();
        WheelPicker fonts = (WheelPicker) popupButton(R.id.fontPicker);
        int start = fonts.getCurrentItemPosition();
        turn(fonts, 2);
        // The chosen font is taken from the wheel's data at the new position, so the check does
        // not depend on the font list's order.
        assertEquals(start + 2, fonts.getCurrentItemPosition());
        Object font = fonts.getData().get(start + 2);

        XWPFParagraph paragraph = view.getDoc().getDocx().getParagraphs().get(0);
        XWPFRun run = paragraph.getRuns().get(0);
        assertTrue(run.isBold());
        assertTrue(run.isItalic());
        assertEquals(UnderlinePatterns.SINGLE, run.getUnderline());
        assertEquals(font, run.getFontFamily());
        // 12 pt plus one step up gives 13 pt, compared within 0.01.
        assertEquals(13.0, run.getFontSizeAsDouble(), 0.01);
        assertEquals(ParagraphAlignment.CENTER, paragraph.getAlignment());
        // POI stores the colour as hex digits without a leading #, so the # is removed and both
        // sides are upper-cased before comparing.
        assertEquals(colour.replace("#", "").toUpperCase(), run.getColor().toUpperCase());
        assertTrue(view.isDocumentModified());
    }
}
