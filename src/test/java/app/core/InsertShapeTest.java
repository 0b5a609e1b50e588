/*
 * Builds small .pptx files with Apache POI, opens them in the slide editor under Robolectric, and
 * checks the result. One test clicks the shape panel entry at adapter position 5 and expects a
 * single ellipse on the empty slide, read from the live slide show. The other test works on a
 * selected text box: it sends the box to the back, takes a stroke width by scrolling the width
 * list and duplicates the slide. It then saves and reads the file back to check order and width on
 * both copies.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.artifex.sonui.editor.DocumentViewPpt;

import org.apache.poi.sl.usermodel.ShapeType;
import org.apache.poi.xslf.usermodel.XMLSlideShow;
import org.apache.poi.xslf.usermodel.XSLFAutoShape;
import org.apache.poi.xslf.usermodel.XSLFShape;
import org.apache.poi.xslf.usermodel.XSLFSlide;
import org.apache.poi.xslf.usermodel.XSLFTextShape;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.List;

/** The slide editor's shapes: the insert tab's shape panel adds one to the slide; the format tab stacks the selected one. */
@RunWith(RobolectricTestRunner.class)
public class InsertShapeTest {

    @Test
    public void shapeFromThePanelIsAddedToTheSlide() throws Exception {
        File file = EditorScreen.file("talk.pptx");
        try (XMLSlideShow show = new XMLSlideShow(); FileOutputStream out = new FileOutputStream(file)) {
            // Exactly one empty slide, so the inserted shape is the only one on slide 0.
            show.createSlide();
            show.write(out);
        }
        EditorScreen screen = EditorScreen.open(file);
        DocumentViewPpt slides = ((SlideEditorFragment) screen.editor).pptView;

        InsertTabFragment insert = screen.tab("Insert");
        assertEquals(View.VISIBLE, insert.binding.btnInsertShape.getVisibility());
        insert.binding.btnInsertShape.performClick();
        LayoutEditDocumentBinding panel = screen.editor.binding.editDocumentBinding;
        // The shape panel reuses the colour picker's list.
        assertEquals(View.VISIBLE, panel.colorPicker.getRoot().getVisibility());
        RecyclerView shapes = panel.colorPicker.recyclerView;
        // Diamond, speech bubbles, pentagon, star, then the ellipse on the second row.
        shapes.scrollToPosition(5);
        // Scrolling only asks for a position. Laying out the list creates the holder, without
        // which findViewHolderForAdapterPosition may return null.
        EditorScreen.layout(shapes);
        shapes.findViewHolderForAdapterPosition(5).itemView.performClick();

        List<XSLFShape> onSlide = slides.getDoc().getSlideShow().getSlides().get(0).getShapes();
        assertEquals(1, onSlide.size());
        assertEquals(ShapeType.ELLIPSE, ((XSLFAutoShape) onSlide.get(0)).getShapeType());
    }

    @Test
    public void sendToBackPutsTheShapeFirstAndLeavesItEditable() throws Exception {
        File file = EditorScreen.file("stack.pptx");
        try (XMLSlideShow show = new XMLSlideShow(); FileOutputStream out = new FileOutputStream(file)) {
            XSLFSlide slide = show.createSlide();
            // Shapes are listed back to front, so "under" created first sits below "over".
            slide.createTextBox().setText("under");
            slide.createTextBox().setText("over");
            // A second, empty slide; after one duplicate the file must hold three slides.
            show.createSlide();
            show.write(out);
        }
        EditorScreen screen = EditorScreen.open(file);
        // Finding the text selects the "over" box, and the format tab's buttons act on that
        // selection.
        screen.find("over");

        ShapeFormatFragment format = screen.tab("Format");
        assertTrue(format.binding.bringBackButton.isEnabled());
        format.binding.bringBackButton.performClick();
        format.binding.strokeSizeButton.performClick();
        RecyclerView widths = screen.editor.binding.editDocumentBinding.fontPicker.recyclerView;
        EditorScreen.layout(widths);
        // Scrolling by two row heights moves the list's selection. The test then reads the
        // position the adapter settled on rather than assuming an index.
        widths.scrollBy(0, widths.getChildAt(0).getHeight() * 2);
        EditorScreen.idle();
        // The width the shape is expected to carry after the scroll picked it.
        float width = (Float) StrokeStyles.getSizes().get(((LineStyleAdapter) widths.getAdapter()).selectedPosition);
        // The copy is expected right after the current slide, so slides 0 and 1 must both carry
        // the change while the empty slide moves to third.
        screen.<PageToolFragment>tab("Page").binding.btnDuplicatePage.performClick();
        screen.save();

        try (XMLSlideShow saved = new XMLSlideShow(new FileInputStream(file))) {
            assertEquals(3, saved.getSlides().size());
            for (XSLFSlide slide : saved.getSlides().subList(0, 2)) {
                List<XSLFShape> shapes = slide.getShapes();
                // Index 0 is drawn first, at the back, so "over" leading the list shows it was
                // sent back.
                assertEquals("over", ((XSLFTextShape) shapes.get(0)).getText());
                assertEquals("under", ((XSLFTextShape) shapes.get(1)).getText());
                // The cast works because POI's text box is an XSLFAutoShape, and a delta of 0
                // demands exact equality.
                assertEquals(width, ((XSLFAutoShape) shapes.get(0)).getLineWidth(), 0);
            }
        }
    }
}
