package app.core;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.artifex.sonui.editor.DocumentViewPpt;

import org.apache.poi.sl.usermodel.ShapeType;
import org.apache.poi.xslf.usermodel.XMLSlideShow;
import org.apache.poi.xslf.usermodel.XSLFAutoShape;
import org.apache.poi.xslf.usermodel.XSLFShape;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/** The slide editor's insert tab: the shape button opens the shape panel, and a shape from it lands on the slide. */
@RunWith(RobolectricTestRunner.class)
public class InsertShapeTest {

    @Test
    public void shapeFromThePanelIsAddedToTheSlide() throws Exception {
        File file = EditorScreen.file("talk.pptx");
        try (XMLSlideShow show = new XMLSlideShow(); FileOutputStream out = new FileOutputStream(file)) {
            show.createSlide();
            show.write(out);
        }
        EditorScreen screen = EditorScreen.open(file);
        DocumentViewPpt slides = ((SlideEditorFragment) screen.editor).pptView;

        InsertTabFragment insert = screen.tab("Insert");
        assertEquals(View.VISIBLE, insert.binding.btnInsertShape.getVisibility());
        insert.binding.btnInsertShape.performClick();
        LayoutEditDocumentBinding panel = screen.editor.binding.editDocumentBinding;
        assertEquals(View.VISIBLE, panel.colorPicker.getRoot().getVisibility());
        RecyclerView shapes = panel.colorPicker.recyclerView;
        // Diamond, speech bubbles, pentagon, star, then the ellipse on the second row.
        shapes.scrollToPosition(5);
        EditorScreen.layout(shapes);
        shapes.findViewHolderForAdapterPosition(5).itemView.performClick();

        List<XSLFShape> onSlide = slides.getDoc().getSlideShow().getSlides().get(0).getShapes();
        assertEquals(1, onSlide.size());
        assertEquals(ShapeType.ELLIPSE, ((XSLFAutoShape) onSlide.get(0)).getShapeType());
    }
}
