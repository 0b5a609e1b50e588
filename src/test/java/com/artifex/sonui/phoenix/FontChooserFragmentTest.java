/*
 * Tests the font chooser end to end on a Word document. A DocumentViewDoc and an empty container
 * share a FrameLayout; the document is loaded and a word is selected. The chooser is then added to
 * the container and prepared with the view and a callback. Tapping a listed name runs the
 * callback, which records the font and applies it to the selection. A save then writes the font
 * into the file, which is read back with Apache POI.
 */
package com.artifex.sonui.phoenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.artifex.sonui.editor.DocumentViewDoc;

import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

/** Choosing a font: the chooser lists the document view's fonts, hands the tapped one on, and its blocker hides it. */
@RunWith(RobolectricTestRunner.class)
public class FontChooserFragmentTest {

    @Test
    public void tappedFontReachesTheSelectionAndTheSavedFile() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        File docx = new File(activity.getCacheDir(), "fonts.docx");
        try (XWPFDocument d = new XWPFDocument()) {
            d.createParagraph().createRun().setText("Quarterly report");
            try (FileOutputStream out = new FileOutputStream(docx)) {
                d.write(out);
            }
        }
        FrameLayout root = new FrameLayout(activity);
        DocumentViewDoc documentView = new DocumentViewDoc(activity);
        root.addView(documentView);
        FrameLayout container = new FrameLayout(activity);
        container.setId(View.generateViewId());
        root.addView(container);
        activity.setContentView(root);
        // Loading finishes during the idle. searchForward then selects the match in "Quarterly
        // report" even though the search term is lowercase, so the font is applied to that text.
        documentView.start(Uri.fromFile(docx), 0, false);
        shadowOf(Looper.getMainLooper()).idle();
        documentView.searchForward("quarterly");

        FontChooserFragment chooser = new FontChooserFragment();
        activity.getSupportFragmentManager().beginTransaction().add(container.getId(), chooser).commitNow();
        String[] chosen = {null};
        // The callback records the name and also sets it on the selection. The document only
        // changes through this callback.
        chooser.prepare(documentView, font -> {
            chosen[0] = font;
            documentView.setSelectionFontName(font);
        });

        LinearLayout list = chooser.requireView().findViewById(R.id.fontList);
        // There is one row per entry in the view's font list. Georgia must be among them, or
        // georgia stays null and the click throws.
        assertEquals(documentView.getFontList().length, list.getChildCount());
        TextView georgia = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.name);
            if ("Georgia".equals(name.getText().toString())) georgia = name;
        }
        georgia.performClick();
        assertEquals("Georgia", chosen[0]);
        assertEquals("Georgia", documentView.getSelectionFontName());
        // Choosing does not hide the chooser; the background blocker does.
        assertEquals(View.VISIBLE, container.getVisibility());
        chooser.requireView().findViewById(R.id.buttonBackgroundBlocker).performClick();
        assertEquals(View.INVISIBLE, container.getVisibility());

        boolean[] saved = {false};
        // The assertion right after relies on the callback having run during save. The file read
        // back is the original docx path, so the save writes over it in place.
        documentView.save(ok -> saved[0] = ok);
        assertTrue(saved[0]);
        try (XWPFDocument reread = new XWPFDocument(new FileInputStream(docx))) {
            // The font family is read from the first run of the first paragraph.
            assertEquals("Georgia", reread.getParagraphs().get(0).getRuns().get(0).getFontFamily());
        }
    }
}
